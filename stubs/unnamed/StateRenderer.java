// Stand-in: the renderer of a loaded item's ready state: one node for the value, holding the
// placeholder slot when one is given (the value itself is not drawn: nothing is drawn here).
package unnamed;

public final class StateRenderer {
    private StateRenderer() {
    }

    public static void render(StateBox box, ActionCallback onAction, Slot placeholder, Composer composer, int changed) {
        LayoutNodes.node(-1711438153, ModifierCompanion.INSTANCE, null, composer, placeholder);
    }
}
