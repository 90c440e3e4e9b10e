// Stand-in: AndroidX core ColorUtils.compositeColors (a colour drawn over another).
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** foreground drawn over background with source-over alpha blending, as ARGB ints. */
    public static int composite(int foreground, int background) {
        // Float maths with rounding; ColorUtils truncates integers, so results can differ by one.
        float fa = (foreground >>> 24) / 255.0f;
        float ba = (background >>> 24) / 255.0f;
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return 0;
        }
        int r = channel((foreground >> 16) & 0xFF, fa, (background >> 16) & 0xFF, ba, a);
        int g = channel((foreground >> 8) & 0xFF, fa, (background >> 8) & 0xFF, ba, a);
        int b = channel(foreground & 0xFF, fa, background & 0xFF, ba, a);
        return (Math.round(a * 255.0f) << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int fc, float fa, int bc, float ba, float a) {
        return Math.round((fc * fa + bc * ba * (1.0f - fa)) / a);
    }
}
