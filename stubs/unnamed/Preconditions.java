// Stand-in: Compose's throwIllegalArgumentException helper (precondition failures).
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
