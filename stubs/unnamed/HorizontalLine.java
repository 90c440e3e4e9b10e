// Stand-in: Compose UI's PathNode.HorizontalTo (a vector path's line to x at the same y).
package unnamed;

public final class HorizontalLine {
    public final float x;

    public HorizontalLine(float x) {
        this.x = x;
    }
}
