// Stand-in: Compose UI graphics Color helpers (colour longs compared by value).
package unnamed;

public final class ColorValues {
    /** Seed a colour's hash starts from. */
    public static final int HASH_BASE = 0;

    private ColorValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
