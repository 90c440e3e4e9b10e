// Stand-in: Compose UI Modifier.Node (a modifier's node, attached to a layout node while in the tree).
package unnamed;

public abstract class ModifierNodeBase {
    /** The layout node this node is attached to, or null while detached. */
    public LayoutNode layoutNode;
    /** The node itself, as DelegatableNode.node answers for a node that delegates nothing. */
    public final ModifierNodeBase node = this;
    /** Set while the node is attached to a laid-out tree (never here: nothing is laid out). */
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
