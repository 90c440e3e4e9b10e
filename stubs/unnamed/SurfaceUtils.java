// Stand-in: a material text surface: a node in the given shape holding the text and its slot.
package unnamed;

public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    public static void textSurface(String text, boolean enabled, Arrangement shape, Slot slot, Composer composer, int changed) {
        LayoutNodes.node(-1664284361, ModifierCompanion.INSTANCE, null, composer,
                (c, f) -> {
                    TextHelper.text(text, ModifierCompanion.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                }, slot);
    }
}
