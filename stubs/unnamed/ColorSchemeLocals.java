// Stand-in: Material 3 ColorScheme.fromToken (the palette's colour for a colour role).
package unnamed;

public final class ColorSchemeLocals {
    private ColorSchemeLocals() {
    }

    public static long fromToken(ColorPalette palette, ColorTokens token) {
        switch (token) {
            case background:
                return palette.onPrimary;
            case foreground:
                return palette.primary;
            case accent:
                return palette.onSurfaceVariant;
            case disabled:
            case border:
            default:
                return palette.onSurface;
        }
    }
}
