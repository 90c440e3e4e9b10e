// Stand-in: kotlinx.coroutines' runInterruptible thread state: interrupts the blocked thread when its job is cancelled.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** States: 0 working, 1 finished, 2 interrupting, 3 interrupted. */
public final class InterruptibleState implements CompletionCallback {
    public static final AtomicIntegerFieldUpdater<InterruptibleState> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    public final Job job;
    public final Thread targetThread = Thread.currentThread();
    public volatile int state;
    public DisposableHandle cancelHandle;

    public InterruptibleState(Job job) {
        this.job = job;
    }

    /** On cancellation of the job, interrupts the thread while the block still works. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    /** Ends the block: stops listening to the job and clears an interrupt it caused. */
    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                    if (cancelHandle != null) {
                        cancelHandle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
