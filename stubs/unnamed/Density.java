// Stand-in: Compose's Density: pixels per dp and the font scale, with dp/px conversions.
package unnamed;

public interface Density {
    /** Zero dp, as Dp's companion holds it. */
    int zero = 0;

    float getDensity();

    float getFontScale();

    /** Dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Pixels to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    /** Whole pixels to dp. */
    default float intToDp(int px) {
        return px / getDensity();
    }
}
