// Stand-in: kotlinx.coroutines' LockFreeTaskQueue: a thread-safe FIFO of tasks.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue extends ConcurrentLinkedQueue<Runnable> {
    public TaskQueue() {
    }

    /** The capacity is only a hint; the queue grows as needed. */
    public TaskQueue(int capacity) {
    }
}
