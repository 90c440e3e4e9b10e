// Stand-in: okio's Buffer as its callers use it (a ring of byte segments with a byte count).
package unnamed;

public final class SegmentBuffer {
    public BufferSegment head;
    public long size;

    /** Appends the bytes as one new segment at the tail. */
    public void writeBytes(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        // One segment per call; okio fills the tail, then new 8192-byte segments.
        BufferSegment segment = new BufferSegment(bytes.clone(), 0, bytes.length);
        if (head == null) {
            segment.next = segment;
            segment.prev = segment;
            head = segment;
        } else {
            BufferSegment tail = head.prev;
            segment.prev = tail;
            segment.next = head;
            tail.next = segment;
            head.prev = segment;
        }
        size += bytes.length;
    }

    /** Drops byteCount bytes from the head; fails when fewer are buffered. */
    public void skip(long byteCount) {
        if (byteCount > size) {
            throw new IllegalArgumentException("byteCount > size: " + byteCount + " > " + size);
        }
        while (byteCount > 0) {
            BufferSegment segment = head;
            int n = (int) Math.min(byteCount, segment.limit - segment.pos);
            segment.pos += n;
            size -= n;
            byteCount -= n;
            if (segment.pos == segment.limit) {
                head = segment.pop();
                SegmentRecycler.recycle(segment);
            }
        }
    }
}
