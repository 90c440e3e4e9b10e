// Stand-in: Compose UI Modifier.Node (a modifier's node, attached to a layout node while in the tree).
package unnamed;

public abstract class ModifierNodeBase {
    /** The layout node this node is attached to, or null while detached. */
    public LayoutNode layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }
}
