// Stand-in: okhttp's connection-pool cleanup task, run by okhttp3's TaskRunner.
package unnamed;

import okhttp3.internal.concurrent.Task;

public final class PoolCleanupTask extends Task {
    public final ConnectionPool pool;

    public PoolCleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    /** Drops the pool's connections that no allocation uses any more; never reschedules. */
    @Override
    public long runOnce() {
        // Unlike okhttp, idle connections past keep-alive are never evicted.
        long now = System.nanoTime();
        for (Object c : pool.connections) {
            RealConnection connection = (RealConnection) c;
            synchronized (connection) {
                if (pool.pruneAndCountAllocations(connection, now) == 0 && connection.noNewUses) {
                    pool.connections.remove(connection);
                }
            }
        }
        return -1L;
    }
}
