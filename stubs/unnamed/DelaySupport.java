// Stand-in: kotlinx.coroutines' Delay as the merged dispatchers implement it (scheduleResume,
// scheduleTimeout); kotlinx's delay and withTimeout reach them through Delay.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public interface DelaySupport extends Delay {
    /** Resumes continuation with Unit after delayMillis. */
    void scheduleResume(long delayMillis, CancellableContinuation continuation);

    /** Runs callback after timeMillis unless the returned handle is cancelled first. */
    Cancellable scheduleTimeout(long timeMillis, Runnable callback, CoroutineContext context);

    @Override
    @SuppressWarnings("unchecked")
    default void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        scheduleResume(timeMillis, continuation);
    }

    @Override
    default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return scheduleTimeout(timeMillis, block, context);
    }

    @Override
    default Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }
}
