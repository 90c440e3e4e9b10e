// Stand-in: okhttp's RealCall.AsyncCall: an enqueued call, run on the dispatcher's executor.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    /** Shared by the calls to one host. */
    public final AtomicInteger callsPerHost;
    public final StreamAllocation streamAllocation;
    public final CallbackHolder callback;
    private final Runnable body;

    public AsyncCall(AtomicInteger callsPerHost, StreamAllocation streamAllocation, CallbackHolder callback, Runnable body) {
        this.callsPerHost = callsPerHost;
        this.streamAllocation = streamAllocation;
        this.callback = callback;
        this.body = body;
    }

    /** Runs the call, then tells the dispatcher it is finished. */
    @Override
    public void run() {
        try {
            body.run();
        } finally {
            streamAllocation.client.dispatcher.releaseCall(this);
        }
    }
}
