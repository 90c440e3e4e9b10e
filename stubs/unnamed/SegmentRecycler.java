// Stand-in: okio's SegmentPool; a recycled segment is only emptied, not pooled.
package unnamed;

public final class SegmentRecycler {
    private SegmentRecycler() {
    }

    public static void recycle(BufferSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
    }
}
