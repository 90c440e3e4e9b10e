// Stand-in: Material 3's TopAppBar: one node holding the navigation icon, the title and the
// actions (given the row scope).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarUtils {
    private TopBarUtils() {
    }

    public static void TopBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, Object windowInsets, BarColors colors, Composer composer, int changed, int defaults) {
        // Height, insets and colors are ignored; Material 3 applies them.
        LayoutNodes.node(-1906353009, modifier, null, composer, navigationIcon == null ? null : navigationIcon::invoke,
                title::invoke, actions == null ? null : (c, f) -> actions.invoke(RowScopes.INSTANCE, c, 0));
    }
}
