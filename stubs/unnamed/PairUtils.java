// Stand-in: Compose foundation's Box with content (a node with the box policy around its content).
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

public final class PairUtils {
    private PairUtils() {
    }

    public static void pairLayout(Modifier modifier, Placement alignment, boolean propagateMinConstraints, ComposeBlock content, Composer composer, int changed) {
        LayoutNodes.node(-1990474327, modifier, BoxLayouts.measurePolicy(alignment, propagateMinConstraints), composer,
                (c, f) -> content.invoke(BoxScopeInstance.INSTANCE, c, 0));
    }
}
