// Stand-in: Compose UI's ScrollCaptureCandidate (a scrollable node, its depth and bounds).
package unnamed;

public final class ScrollCandidate {
    public final SessionHandle node;
    public final int depth;
    public final PixelRect viewportBounds;
    public final NodeLayer coordinates;

    public ScrollCandidate(SessionHandle node, int depth, PixelRect viewportBounds, NodeLayer coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
