// Stand-in: Compose UI's Alignment.Horizontal (a bias from -1, start, to 1, end).
package unnamed;

public final class HorizontalAlignment {
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(0.0F);
    /** Alignment.Start. */
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);

    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
