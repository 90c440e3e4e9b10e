// Stand-in: Material 3's ModalBottomSheet: a node holding the sheet's content (no sheet is drawn).
package unnamed;

public final class SheetUtil {
    private SheetUtil() {
    }

    public static void show(ActionCallback onDismissRequest, SheetContentBlock content, Composer composer, int changed) {
        // onDismissRequest goes unused; Material calls it on dismissal.
        LayoutNodes.node(-1136396464, ModifierCompanion.INSTANCE, null, composer, (c, f) -> content.invoke(null, c, 0));
    }
}
