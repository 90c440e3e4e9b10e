// Stand-in: Compose UI draw DrawResult (the draw block a cached draw scope runs).
package unnamed;

public class Paint {
    /** The block that draws. */
    public Block block;
    /** As a draw transform: the inset and the rotation in degrees (kept; nothing is drawn here). */
    public float insetLeft;
    public float insetTop;
    public float rotation;

    /** inset: moves the drawing area in by left and top. */
    public void setWidth(float left, float top) {
        insetLeft += left;
        insetTop += top;
    }

    /** rotate: turns what follows by degrees around the packed pivot. */
    public void setRotation(float degrees, long pivot) {
        // The pivot is ignored; only the degrees add up.
        rotation += degrees;
    }

    /** Both arguments are the compiled call's extra values; nothing reads them. */
    public Paint(int flags, boolean flag) {
    }
}
