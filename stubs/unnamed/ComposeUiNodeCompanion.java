// Stand-in: Compose's ComposeUiNode.Companion: the node constructor and the node setters.
package unnamed;

import kotlin.Unit;

public final class ComposeUiNodeCompanion {
    public static final NodeFactory Constructor = LayoutNode::new;
    public static final NodeSetter SetMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    /**
     * Null becomes the empty Modifier in this stub, whereas Compose's setter accepts only non-null
     * modifiers.
     */
    public static final NodeSetter SetModifier = (node, value) -> {
        ((LayoutNode) node).modifier = value == null ? ModifierCompanion.INSTANCE : (Modifier) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SetLocalMap = (node, value) -> {
        ((LayoutNode) node).locals = (CompositionLocalMap) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter SetCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return Unit.INSTANCE;
    };

    private ComposeUiNodeCompanion() {
    }
}
