// Stand-in: Compose UI draw DrawResult (the draw block a cached draw scope runs).
package unnamed;

public class Paint {
    /** The block that draws. */
    public Block block;

    /** Both arguments are the compiled call's extra values; nothing reads them. */
    public Paint(int flags, boolean flag) {
    }
}
