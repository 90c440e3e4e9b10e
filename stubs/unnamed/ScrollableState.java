// Stand-in: Compose foundation's ScrollableState (takes scroll deltas, tells whether a scroll is in progress).
package unnamed;

public interface ScrollableState {
    /** True while a scroll of the state is in progress. */
    boolean isDone();

    /** Scrolls by delta pixels and returns the part consumed. */
    float dispatchDelta(float delta);
}
