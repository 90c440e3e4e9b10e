// Stand-in: Kotlin preconditions (require / check / error / when-exhaustiveness failures).
package unnamed;

public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** A value outside the known cases: logged; the caller then yields null. */
    public static void logUnknown() {
        android.util.Log.w("ErrorUtil", "unknown value");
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

    /** An unsupported resource: logged; the caller then yields null. */
    public static void reportUnsupported(String message) {
        android.util.Log.w("VectorMath", message);
    }

    /** Unreadable emoji metadata: logged; the caller then yields null. */
    public static void reportMetadataError(String message) {
        android.util.Log.w("EmojiMetadata", message);
    }

    /** A broken invariant naming the value: throws IllegalStateException. */
    public static void reportWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
