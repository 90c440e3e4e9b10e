// Stand-in: Material 3's menu pieces (DropdownMenuItem): a node that runs its icon and text and
// keeps its click handler (no measuring or drawing).
package unnamed;

import androidx.compose.foundation.ClickableElement;

public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding); mask bit 16 defaults enabled. */
    public static void dropdownMenuItem(Function2 text, ActionCallback onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0) {
            enabled = true;
        }
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutNodes.node(1826340448, base.then(new ClickableElement(null, null, enabled, null, null, onClick)), null, composer, leadingIcon, text);
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, content): while expanded, one node holding the content, run
     * in a column scope; closed, nothing. No popup window: the items join the tree in place.
     */
    public static void render(boolean expanded, ActionCallback onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposableFunction3 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1284902545);
        if (expanded) {
            // onDismissRequest is never called; Material's menu calls it on an outside tap or
            // back.
            LayoutNodes.node(1349011090, modifier, null, composer, (c, f) -> content.invoke(WeightModifier.INSTANCE, c, 0));
        }
        composer.end(false);
    }
}
