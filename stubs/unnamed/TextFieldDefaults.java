// Stand-in: Material's TextFieldDefaults: the default colours from the colour scheme and the
// field's decoration, a node that runs its placeholder (no measuring, drawing or editing).
package unnamed;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {
    }

    /** Containers on the surface colour, texts and indicators on the scheme's text colours. */
    public static TextFieldColors textColors(ColorPalette palette) {
        return new TextFieldColors(palette.surface, palette.surface, palette.surfaceVariant, palette.primary, palette.onSurfaceVariant,
                palette.onSurface, palette.onSurface, palette.onSurfaceVariant, palette.primary, palette.onSurfaceVariant);
    }

    /** The decoration of a field: one node with modifier that shows placeholder (a composable or null). */
    public void TextField(TextFieldState state, Modifier modifier, boolean isError, TextFieldColors colors, Function2 placeholder,
            Object shape, float focusedThickness, float unfocusedThickness, Composer composer, int changed, int defaults) {
        // isError, colors, shape and thicknesses are ignored here; Material draws them.
        LayoutNodes.node(-1171460386, modifier, null, composer, placeholder);
    }
}
