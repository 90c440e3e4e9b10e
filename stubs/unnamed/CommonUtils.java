// Stand-in: kotlinx-coroutines' withTimeoutOrNull as merged suspend lambdas call it (continuation passed by hand).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Runs block in a child scope; after timeMillis it is cancelled and continuation gets null. */
    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
