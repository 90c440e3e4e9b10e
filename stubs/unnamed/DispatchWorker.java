// Stand-in: the worker of kotlinx.coroutines' LimitedDispatcher: runs the queued tasks of a
// LimitedParallelismDispatcher one after another on the underlying dispatcher.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class DispatchWorker implements Runnable {
    public final LimitedParallelismDispatcher owner;
    private Runnable task;

    public DispatchWorker(LimitedParallelismDispatcher owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    /** After 16 tasks in a row the worker hands its turn back to the underlying dispatcher. */
    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                task.run();
            } catch (Throwable e) {
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }
            task = owner.nextTask();
            if (task == null) {
                return;
            }
            if (++fairness >= 16 && owner.dispatcher.isDispatchNeeded(owner)) {
                owner.dispatcher.dispatch(owner, this);
                return;
            }
        }
    }
}
