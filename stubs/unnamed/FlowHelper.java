// Stand-in: an item's composable: one node with the modifier (no drawing).
package unnamed;

public final class FlowHelper {
    private FlowHelper() {
    }

    public static void renderItem(DataSource source, Modifier modifier, Block label, Formatter ripple, Extras content, Composer composer, int changed, int defaults) {
        LayoutNodes.node(1263590211, modifier, null, composer);
    }
}
