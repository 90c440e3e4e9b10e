package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends TaskBase implements DelaySupport {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(
            LimitedParallelismDispatcher.class, "runningWorkers$volatile");
    public final TaskBase dispatcher;
    public final int parallelism;
    // The dispatcher itself when it supports delays, otherwise the default one
    public final DelaySupport delegate;
    public final TaskQueue queue;
    private volatile int runningWorkers$volatile;
    public final Object lock;

    public LimitedParallelismDispatcher(TaskBase dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        var delay = dispatcher instanceof DelaySupport ? (DelaySupport) dispatcher : null;
        if (delay == null) {
            DefaultDelay fallback = DefaultDelay.INSTANCE;
            delay = fallback;
        }

        this.delegate = delay;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.queue.add(block);
        // The slot count is checked without the lock first and then checked again under the lock.
        // With parallelism 2 and two workers running, the block stays queued and one of the
        // running workers will take it.
        if (runningWorkersUpdater.get(this) < this.parallelism) {
            int acquired = 0;
            synchronized (lock) {
                if (runningWorkersUpdater.get(this) < this.parallelism) {
                    runningWorkersUpdater.incrementAndGet(this);
                    acquired = 1;
                }
            }

            if (acquired != 0) {
                // If the queue is already empty, nextTask has given the claimed slot back, so no
                // worker is started.
                Runnable task = this.nextTask();
                if (task != null) {
                    DispatchWorker worker = new DispatchWorker(this, task);
                    this.dispatcher.dispatch(this, worker);
                }
            }
        }
    }

    @Override
    public final void scheduleResume(long delayMillis, CancellableContinuation continuation) {
        this.delegate.scheduleResume(delayMillis, continuation);
    }

    @Override
    public final TaskBase limitedParallelism(int parallelism) {
        Collect.checkParallelism(parallelism);
        // A request for at least the current limit adds no restriction and returns this
        // dispatcher; a smaller limit wraps it again.
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    public final Runnable nextTask() {
        Runnable task;
        while ((task = (Runnable) this.queue.poll()) == null) {
            synchronized (this.lock) {
                // The slot is given back under the lock, and the queue is checked again before
                // returning. A dispatch that queued a block after the failed poll but saw a full
                // slot count would otherwise leave that block with no worker.
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }

                // The queue gained a task after the poll, so this worker takes its slot back and
                // polls again.
                runningWorkersUpdater.incrementAndGet(this);
            }
        }

        return task;
    }

    @Override
    public final Cancellable scheduleTimeout(long timeMillis, Runnable callback, CoroutineContext context) {
        return this.delegate.scheduleTimeout(timeMillis, callback, context);
    }
}
