// Stand-in: a grid layout: a node with the modifier holding the four style slots.
package unnamed;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void layoutGrid(int startRow, int endRow, Slot top, Slot bottom, Slot start, Slot end, Modifier modifier, Composer composer, int changed) {
        LayoutNodes.node(1474811549, modifier, null, composer, top, start, end, bottom);
    }
}
