// Stand-in: okhttp's stream allocation (a call's claim on a pooled connection).
package unnamed;

public final class StreamAllocation {
    public final Object callStackTrace;
    public RealConnection connection;
    /** The client the call belongs to (set by the dispatcher's caller). */
    public ClientBuilder client;
    public volatile boolean canceled;

    public StreamAllocation(Object callStackTrace) {
        this.callStackTrace = callStackTrace;
    }

    /** Uses the connection and records a weak claim on it, so a leak can be found later. */
    public void acquireConnection(RealConnection connection) {
        this.connection = connection;
        connection.allocations.add(new ListenerRef(this, callStackTrace));
    }

    /** The call will make no more exchanges: its claim on the connection ends. */
    public void noMoreExchanges(java.io.IOException e) {
        // Leaves its claim in allocations; okhttp removes it.
        connection = null;
    }
}
