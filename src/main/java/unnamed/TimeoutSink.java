/*
 * A data sink with two modes chosen by variant. Variant 0 forwards close, flush and write to a
 * delegate sink, entering a timeout scope around each delegate call and turning an expired timeout
 * into a timeout exception. Other variants write buffer segments straight to an OutputStream,
 * checking a plain Timeout before each segment. Variant 0 splits writes into chunks of whole
 * segments, so each chunk gets its own timeout window. Checked exceptions from either path are
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.internal.Util;
import okio.Timeout;

public final class TimeoutSink implements DataSink {
    public final int variant;
    public final Object target;
    public final Object delegate;

    public TimeoutSink(Object obj, int i, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.delegate = obj2;
    }

    @Override
    public final Timeout timeout() {
        switch (this.variant) {
            case 0:
                // In variant 0 the scope itself is the reported timeout; otherwise the delegate
                // field holds it.
                return (TimeoutScope) this.target;
            default:
                return (Timeout) this.delegate;
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.variant) {
                case 0: {
                    TimeoutScope asyncTimeout = (TimeoutScope) this.target;
                    TimeoutSink sink = (TimeoutSink) this.delegate;
                    // enter starts the timer before the delegate call. exit reports whether it
                    // expired and runs on every path, including through the Throwable handler.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // An IOException becomes a timeout exception with it as the cause only
                            // if the timer fired; otherwise it is rethrown as is.
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    // Even when the delegate succeeds, an expired timer is reported as a timeout
                    // exception with no cause.
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).close();
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow checks.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.variant) {
                case 0: {
                    TimeoutScope asyncTimeout = (TimeoutScope) this.target;
                    TimeoutSink sink = (TimeoutSink) this.delegate;
                    // Same enter and exit handling as close, applied to flush.
                    asyncTimeout.enter();
                    try {
                        try {
                            // lets the IOException handler below compile
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        asyncTimeout.exit();
                        throw th;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.target).flush();
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write(long j, SegmentBuffer buffer) {
        try {
            switch (this.variant) {
                case 0: {
                    long j2 = j;
                    // Throws when the byte count is negative or larger than the buffer's size.
                    Util.checkOffsetAndCount(buffer.size, 0L, j2);
                    while (j2 > 0L) {
                        BufferSegment segment = buffer.head;
                        long j3 = 0L;
                        // gather whole segments up to 64 KiB, but no more than what is left
                        while (j3 < 65536L) {
                            // A chunk stops once it reaches or passes 65536 bytes, or at what is
                            // left. With 8192-byte segments and 100000 bytes left, it takes 65536
                            // and then 34464.
                            j3 += (long) (segment.limit - segment.pos);
                            if (j3 >= j2) {
                                j3 = j2;
                                break;
                            }
                            segment = segment.next;
                        }
                        TimeoutScope asyncTimeout = (TimeoutScope) this.target;
                        TimeoutSink sink = (TimeoutSink) this.delegate;
                        asyncTimeout.enter();
                        try {
                            try {
                                // lets the IOException handler below compile
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The delegate consumes j3 bytes from the buffer's head, so the
                                // next pass starts at the new head.
                                sink.write(j3, buffer);
                            } catch (IOException e) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(e) : e;
                            }
                        } catch (Throwable th) {
                            asyncTimeout.exit();
                            throw th;
                        }
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        // The count drops by exactly what was handed over, which ends the loop
                        // after the last chunk.
                        j2 -= j3;
                    }
                    return;
                }
                default: {
                    long byteCount = j;
                    Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((Timeout) this.delegate).throwIfReached();
                        BufferSegment segment2 = buffer.head;
                        // Writes at most one segment per pass. With 10000 bytes over 8192-byte
                        // segments, it writes 8192 and then 1808.
                        int iMin = (int) Math.min(byteCount, segment2.limit - segment2.pos);
                        ((OutputStream) this.target).write(segment2.data, segment2.pos, iMin);
                        // Advancing pos and shrinking size mark the bytes as consumed. A drained
                        // segment is popped and recycled, so head moves to the next one.
                        int i = segment2.pos += iMin;
                        long j4 = iMin;
                        byteCount -= j4;
                        buffer.size -= j4;
                        if (i == segment2.limit) {
                            buffer.head = segment2.pop();
                            SegmentRecycler.recycle(segment2);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                // Shows the wrapped delegate sink for variant 0, and the OutputStream otherwise.
                return "AsyncTimeout.sink(" + ((TimeoutSink) this.delegate) + ")";
            default:
                return "sink(" + ((OutputStream) this.target) + ')';
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
