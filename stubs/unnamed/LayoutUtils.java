// Stand-in: a grid layout: a node with the modifier holding the four style slots.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void layoutGrid(int startRow, int endRow, Slot top, Slot bottom, Slot start, Slot end, Modifier modifier, Composer composer, int changed) {
        LayoutNodes.node(1474811549, modifier, null, composer, top, start, end, bottom);
    }

    /** An item layout: a node with the modifier and measurer, holding the slot's content. */
    public static void layoutItem(boolean selected, Slot content, Modifier modifier, boolean enabled, Measurer measurer, Composer composer, int changed) {
        LayoutNodes.node(1474811550, modifier, measurer, composer, content);
    }

    /** boundsInWindow: nothing is laid out here, so every node has empty bounds. */
    public static RectBounds boundsInWindow(NodeLayer coordinates) {
        return RectBounds.EMPTY;
    }
}
