// Stand-in: Compose composition locals the UI nodes read.
package unnamed;

public final class Locals {
    /** The enabled state of the enclosing button; it must be provided. */
    public static final StaticLocal buttonState = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal buttonState not present");
    });
    /** LocalDensity: by default the display's density and font scale. */
    public static final StaticLocal density = new StaticLocal(() -> new Density() {
        // Compose's LocalDensity throws when it is not provided, but this stub falls back to the
        // system display metrics.
        @Override
        public float getDensity() {
            return android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return android.content.res.Resources.getSystem().getConfiguration().fontScale;
        }
    });

    private Locals() {
    }
}
