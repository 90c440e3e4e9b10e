// Stand-in: androidx ViewTreeSavedStateRegistryOwner.get: the saved state owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import java.util.Set;

import kotlin.collections.SetsKt;

import com.cydanor.app.R;

public final class ContentLayout {
    private ContentLayout() {
    }

    /** The nearest saved state owner tag from the view up through its parents, or null. */
    public static Object findSavedStateOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** A content layout: one node with the modifier holding the content, or the placeholder when disabled. */
    public static void render(WeightModifier weight, boolean fill, ActionCallback alignment, Object arrangement, Modifier modifier, boolean enabled,
            LayoutState state, LayoutScope scope, ComposeBlock content, ComposeBlock placeholder, Composer composer, int changed) {
        LayoutNodes.node(-1586471253, modifier, null, composer, enabled ? content : placeholder);
    }

    /** Kotlin's Set.plus(element): a new set with element added. */
    public static Set add(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** Kotlin's Set.minus(element): a new set without element. */
    public static Set remove(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
