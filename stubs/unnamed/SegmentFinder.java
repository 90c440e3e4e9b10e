// Stand-in: Android's SegmentFinder (segment boundaries around an offset; -1 when none).
package unnamed;

public interface SegmentFinder {
    int nextEnd(int offset);

    int nextStart(int offset);

    int previousStart(int offset);

    int previousEnd(int offset);
}
