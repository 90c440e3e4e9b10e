// Stand-in: Compose UI geometry MutableRect (a rectangle rewritten in place while mapped through layers).
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /** True once the rectangle has no area left. */
    public boolean isDone() {
        return left >= right || top >= bottom;
    }
}
