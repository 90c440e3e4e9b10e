package unnamed;

/**
 * Thread helpers for the snapshot code.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The id transparent snapshots record for their owning thread. */
    public static long currentThreadId() {
        // Thread.getId stays the same for the thread's life and may be reused after the thread
        // ends.
        return Thread.currentThread().getId();
    }
}
