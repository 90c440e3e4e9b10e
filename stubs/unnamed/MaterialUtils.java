// Stand-in: Material 3's Scaffold: one node holding the top bar, then the content (given the
// inner padding; nothing is measured, so the padding is zero).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialUtils {
    private MaterialUtils() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
        // Snackbar host, floating action button, colours and insets are dropped here, unlike in
        // Material's Scaffold.
        LayoutNodes.node(-1219521777, modifier, null, composer, topBar == null ? null : topBar::invoke,
                (c, f) -> content.invoke(padding, c, 0),
                bottomBar == null ? null : bottomBar::invoke);
    }
}
