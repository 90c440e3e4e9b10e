package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the low-priority daemon threads of VectorMath's worker pool.
 */
public final class PoolThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "VectorMath-pool");
        // Daemon, so idle pool threads never keep the process from exiting.
        thread.setDaemon(true);
        // Lowest priority, so pool work yields to the UI thread.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
