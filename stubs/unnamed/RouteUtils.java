// Stand-in: the reader route's composable: one node holding the route (no drawing).
package unnamed;

public final class RouteUtils {
    private RouteUtils() {
    }

    public static void renderRoute(ReaderRoute route, ReaderState state, FrameSource frames, ReaderCallbacks callbacks, Composer composer, int changed) {
        LayoutNodes.node(-682215493, ModifierCompanion.INSTANCE, null, composer);
    }
}
