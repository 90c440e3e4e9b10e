// Stand-in: Material 3's Scaffold: one node holding the top bar, the content (given the padding
// the bars leave, zero here as nothing is measured), the bottom bar and the snackbar host.
package unnamed;

public final class ScrollFactory {
    private ScrollFactory() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, ComposableFunction3 content,
            Composer composer, int changed, int defaults) {
        PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
        LayoutNodes.node(-1219521777, modifier, null, composer, topBar, (c, f) -> content.invoke(padding, c, 0), bottomBar, snackbarHost,
                floatingActionButton);
    }
}
