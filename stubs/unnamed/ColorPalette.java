// Stand-in: Material 3 ColorScheme (the theme's colour roles as packed colour longs).
package unnamed;

public final class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long containerColor;
    /** The top bar colours built from this palette, cached once made. */
    public BarColors topBarColors;
    /** The checkbox colours built from this palette, cached once made. */
    public ColorScheme cachedColors;
    /** The error role (Material 3's baseline error colour). */
    public long error = (0xFFB3261EL) << 32;

    public ColorPalette(long primary, long onPrimary, long background, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long containerColor) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.background = background;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.containerColor = containerColor;
    }

    /** Material 3's baseline light scheme. */
    public static ColorPalette light() {
        return new ColorPalette(argb(0xFF6750A4), argb(0xFFFFFFFF), argb(0xFFFEF7FF), argb(0xFFFEF7FF), argb(0xFF1D1B20),
                argb(0xFFE7E0EC), argb(0xFF49454F), argb(0xFFF3EDF7));
    }

    private static long argb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
