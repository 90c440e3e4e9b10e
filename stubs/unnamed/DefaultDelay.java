// Stand-in: kotlinx.coroutines' DefaultDelay (the DefaultExecutor thread), for dispatchers that
// cannot delay themselves.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public final class DefaultDelay implements DelaySupport {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void scheduleResume(long delayMillis, CancellableContinuation continuation) {
        DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(delayMillis, continuation);
    }

    @Override
    public Cancellable scheduleTimeout(long timeMillis, Runnable callback, CoroutineContext context) {
        DisposableHandle handle = DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, callback, context);
        return handle::dispose;
    }
}
