// Stand-in: okhttp's HTTP/2 frame writer as its callers name it, handing on to okhttp3's Http2Writer.
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.BufferedSink;

public final class FrameWriter {
    public final Http2Writer writer;

    public FrameWriter(BufferedSink sink) {
        this.writer = new Http2Writer(sink, true);
    }

    /** Sends RST_STREAM; the callers number error codes from 1 in ErrorCode's order (9 is CANCEL). */
    public void resetStream(int streamId, int errorCode) throws IOException {
        writer.rstStream(streamId, ErrorCode.values()[errorCode - 1]);
    }

    public void windowUpdate(int streamId, long increment) throws IOException {
        writer.windowUpdate(streamId, increment);
    }

    public void close() throws IOException {
        writer.close();
    }
}
