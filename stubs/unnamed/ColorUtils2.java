// Stand-in: Compose UI graphics constants (the unspecified packed pair a layer starts with).
package unnamed;

public final class ColorUtils2 {
    /** Both 32-bit halves hold a float NaN: no value given. */
    public static final long DEFAULT = 0x7FC000007FC00000L;
    /** Color.Black: the brush of filled icons and the base of dividers. */
    public static final long brushColor = 0xFF000000L << 32;
    public static final long baseColor = 0xFF000000L << 32;
    /** Color.Unspecified: the text field's own colour is kept. */
    public static final long defaultColor = 16L;
    /** Color.Transparent. */
    public static final long overrideColor = 0L;

    /** color.copy(alpha): the colour's ARGB with the alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        // Always packs as sRGB; Compose's copy keeps the colour's own space.
        return ((long) ((Math.round(alpha * 255.0F) << 24) | (argb & 0xFFFFFF)) & 0xFFFFFFFFL) << 32;
    }

    private ColorUtils2() {
    }
}
