/*
 * Abstract dispatcher that runs queued tasks one at a time on the calling thread and uses a packed
 * reference count to decide when to call shutdown. Tasks enter a lazily created FIFO deque through
 * enqueue and leave through runNextTask.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class TaskDispatcher extends TaskBase {

    public static final int ZERO = 0;

    public ArrayDeque taskQueue;

    public boolean closing;

    public long referenceCount;

    public abstract void shutdown();

    @Override
    public final TaskBase limitedParallelism(int parallelism) {
        Collect.checkParallelism(parallelism);
        return this;
    }

    public abstract long nextDelay();

    /**
     * Returns false when the queue was never created or is empty; otherwise runs the head task
     * before returning true.
     */
    public final boolean runNextTask() {
        ArrayDeque deque = this.taskQueue;
        if (deque == null) {
            return false;
        } else {
            ScheduledTaskBase elem = (ScheduledTaskBase) (deque.isEmpty() ? null : deque.removeFirst());
            if (elem == null) {
                return false;
            } else {
                elem.run();
                return true;
            }
        }
    }

    public final void enqueue(ScheduledTaskBase task) {
        ArrayDeque deque = this.taskQueue;
        if (deque == null) {
            deque = new ArrayDeque();
            this.taskQueue = deque;
        }
        deque.addLast(task);
    }

    public final void releaseRef(boolean d) {
        // a true flag counts in the high 32 bits
        this.referenceCount -= d ? 4294967296L : 1;
        // E.g. acquireRef(true) then acquireRef(false) gives 4294967297; releasing false leaves
        // 4294967296, and releasing true reaches 0 and, with closing set by the false acquire,
        // calls shutdown.
        if (this.referenceCount <= 0) {
            if (this.closing) {
                this.shutdown();
            }
        }
    }

    public final void acquireRef(boolean d) {
        this.referenceCount += d ? 4294967296L : 1;
        if (!d) {
            this.closing = true;
        }
    }
}
