// Stand-in: helpers merged from kotlinx.coroutines (the default handling of an uncaught coroutine exception) and Compose UI.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Hands an exception no handler took to the current thread's uncaught-exception handler. */
    public static void handleDefault(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // kotlinx.coroutines first tries its service-loaded handlers; this goes straight to the
        // thread's.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** Compose animation's visibility thresholds by converter: none are kept here. */
    public static final java.util.Map map = java.util.Collections.emptyMap();

    /** The loaded value as the state renderer takes it (kept as it is). */
    public static Object wrapValue(Object value) {
        return value;
    }
}
