// Stand-in: Compose UI's Popup: its content is composed in place (no window is opened).
package unnamed;

public final class PopupContainer {
    private PopupContainer() {
    }

    public static void show(int changed, long alignment, long offset, Function2 content, Composer composer, Object onDismissRequest,
            Object properties, Object anchor) {
        // Alignment, offset, onDismissRequest and properties are ignored here; Compose's Popup
        // uses them.
        LayoutNodes.node(-830247068, ModifierCompanion.INSTANCE, null, composer, content);
    }
}
