// Stand-in: Material 3's PullToRefreshBox: a node around the content that keeps onRefresh (no gesture is tracked).
package unnamed;

public final class ToggleBar {
    private ToggleBar() {
    }

    public static void show(boolean isRefreshing, ActionCallback onRefresh, Modifier modifier, Object state, Object alignment,
            Object indicator, Object content, Composer composer, int changed) {
        // The indicator is not composed; Material 3 draws it over the content.
        LayoutNodes.node(-1547432165, modifier, null, composer, (c, f) -> ((ComposableFunction3) content).invoke(null, c, 0));
    }
}
