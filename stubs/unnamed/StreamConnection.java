// Stand-in: okhttp's HTTP/2 connection (frame writer, push observer, pushed streams).
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.PushObserver;

public final class StreamConnection {
    public final FrameWriter writer;
    public final PushObserver pushObserver = PushObserver.CANCEL;
    /** Ids of pushed streams still pending, guarded by this connection's lock. */
    public final Set pushedStreams = new LinkedHashSet();
    public IOException failure;

    public StreamConnection(FrameWriter writer) {
        this.writer = writer;
    }

    /** Records the failure and closes the writer; the codes count from 1 in ErrorCode's order. */
    public void fail(int connectionCode, int streamCode, IOException cause) {
        // Ignores the codes; okhttp sends a GOAWAY first.
        failure = cause;
        try {
            writer.close();
        } catch (IOException ignored) {
        }
    }
}
