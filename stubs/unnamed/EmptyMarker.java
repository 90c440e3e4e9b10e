// Stand-in: Compose's Composer.Empty: the marker a slot holds before anything is remembered.
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }

    /**
     * Piecewise-linear lookup of x in the ascending table from, giving the matching value of to.
     * Below the first entry the line runs through (0, 0); past the last it keeps the last ratio.
     */
    public static float interpolate(float x, float[] from, float[] to) {
        int last = from.length - 1;
        if (x >= from[last]) {
            return from[last] == 0.0f ? to[last] : x * (to[last] / from[last]);
        }
        float x0 = 0.0f;
        float y0 = 0.0f;
        for (int i = 0; i <= last; i++) {
            if (x < from[i]) {
                float t = (x - x0) / (from[i] - x0);
                return y0 + t * (to[i] - y0);
            }
            x0 = from[i];
            y0 = to[i];
        }
        return to[last];
    }
}
