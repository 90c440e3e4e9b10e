// Stand-in: a material text surface: a node in the given shape holding the text and its slot.
package unnamed;

public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    /** Material 3's Surface: a node with the modifier (shape and colours are not drawn) holding content. */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        // Unlike Material 3, contentColor is not provided to content.
        LayoutNodes.node(-513881741, modifier, null, composer, content::invoke);
    }

    public static void textSurface(String text, boolean enabled, Arrangement shape, Slot slot, Composer composer, int changed) {
        LayoutNodes.node(-1664284361, ModifierCompanion.INSTANCE, null, composer,
                (c, f) -> {
                    TextHelper.text(text, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, slot);
    }
}
