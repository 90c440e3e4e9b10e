// Stand-in: Material 3 LocalColorScheme (the ColorPalette in use; the light scheme unless provided).
package unnamed;

public final class LocalColors {
    public static final StaticLocal LOCAL = new StaticLocal(ColorPalette::light);

    private LocalColors() {
    }

    /** A colour role of palette by its token number (18 onSurface, 19 onSurfaceVariant, 35 and 37 surface). */
    public static long colorFor(ColorPalette palette, int token) {
        switch (token) {
            case 19:
                return palette.onSurfaceVariant;
            case 35:
            case 37:
                return palette.surface;
            default:
                return palette.onSurface;
        }
    }
}
