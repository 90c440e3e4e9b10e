/*
 * Keeps pooled connections in a concurrent queue, lends an eligible one to a stream allocation,
 * and prunes each connection's allocation references whose targets have been garbage collected.
 * The constructor fixes the keep-alive at five minutes and builds a cleanup task bound to this
 * pool and the config's task runner. acquire stops at the first match in queue order, and
 * pruneAndCountAllocations returns how many references remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;

public final class ConnectionPool {
    public final long keepAliveNanos;
    public final TaskRunner taskRunner;
    public final Task cleanupTask;
    public final ConcurrentLinkedQueue connections;

    public ConnectionPool(PoolConfig config) {
        // five minutes in nanoseconds
        this.keepAliveNanos = 300000000000L;
        this.taskRunner = config.getTaskRunner();
        String name = Util.okHttpName + " ConnectionPool";
        this.cleanupTask = new PoolCleanupTask(this, name);
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * Returns true after handing the first eligible connection to streamAllocation, or false if
     * none qualifies; with requireMultiplex set, connections without a multiplexer are skipped
     * before eligibility is checked.
     */
    public final boolean acquire(Address address, StreamAllocation streamAllocation, ArrayList routes, boolean requireMultiplex) {
        boolean isMatch = false;
        Iterator iterator = connections.iterator();
        while (iterator.hasNext()) {
            RealConnection connection = (RealConnection) iterator.next();
            // The eligibility check and the hand-off both run while holding the connection's own
            // lock.
            synchronized (connection) {
                if (requireMultiplex) {
                    isMatch = connection.multiplexer != null;
                    if (!isMatch) {
                        continue;
                    }
                }
                if (connection.isEligible(address, routes)) {
                    streamAllocation.acquireConnection(connection);
                    return true;
                }
            }
        }
        return false;
    }

    public final int pruneAndCountAllocations(RealConnection connection, long elapsedSeconds) {
        byte[] sharedBytes = Util.EMPTY_BYTE_ARRAY;
        ArrayList references = connection.allocations;
        int i = 0;
        // i advances only past live references, because a removal shifts later entries down; for
        // [live, cleared, live] it stays at 1 after the removal and the method returns 2.
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() == null) {
                ListenerRef listenerRef = (ListenerRef) reference;
                String message = "A connection to " + connection.route.address.host + " was leaked. Did you forget to close a response body?";
                PlatformLogger logger = PlatformLogger.instance;
                PlatformLogger.instance.logLeak(listenerRef.subject, message);
                references.remove(i);
                connection.noNewUses = true;
                // When the last reference is removed, idleSince is pushed back by the keep-alive
                // period and 0 is returned immediately.
                if (references.isEmpty()) {
                    connection.idleSince = elapsedSeconds - this.keepAliveNanos;
                    return 0;
                }
            }
            else {
                i++;
            }
        }
        return references.size();
    }


}
