// Stand-in: Compose UI's Painter (something an Icon or Image draws; no drawing here, only its size).
package unnamed;

public abstract class PainterBase {
    /** Width in the high 32 bits, height in the low, as floats. */
    public abstract long getIntrinsicSize();
}
