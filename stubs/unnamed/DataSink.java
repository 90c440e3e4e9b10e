// Stand-in: okio's Sink as its callers name it (writes from a SegmentBuffer, okio.Timeout deadlines).
package unnamed;

import java.io.IOException;

import okio.Timeout;

public interface DataSink {
    /** Removes byteCount bytes from the head of source and writes them. */
    void write(long byteCount, SegmentBuffer source) throws IOException;

    void flush() throws IOException;

    Timeout timeout();

    void close() throws IOException;
}
