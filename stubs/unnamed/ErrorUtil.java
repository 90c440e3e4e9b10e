// Stand-in: Kotlin preconditions (require / check / error / when-exhaustiveness failures).
package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** A failed requirement: throws IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An iterator with no more elements: throws NoSuchElementException. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A when without a matching branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
