// Stand-in: Material 3's Surface internals: the container colour and Modifier.surface (the
// background in the shape; no shadow or clipping drawn here).
package unnamed;

import androidx.compose.foundation.BackgroundElement;

public final class SurfaceHelpers {
    private SurfaceHelpers() {
    }

    /** surfaceColorAtElevation: no tonal elevation here, the colour stays as given. */
    public static long tonalColor(long color, float elevation, Composer composer) {
        // Material 3 instead blends the primary colour into a surface colour as elevation rises.
        return color;
    }

    /** Modifier.surface(shape, color, border, shadow): the background colour in the shape. */
    public static Modifier surface(Modifier modifier, Arrangement shape, long color, Object border, float shadow) {
        // The border is ignored here; Material 3 draws it.
        return modifier.then(new BackgroundElement(color, shape));
    }
}
