/*
 * A data sink that throws away everything written to it. Close and flush do nothing, and timeout()
 * imposes no limit.
 */
package unnamed;

import okio.Timeout;

public final class DiscardingSink implements DataSink {
    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        // Skipping consumes byteCount bytes, so the source moves forward as if they had been
        // written.
        source.skip(byteCount);
    }
}
