// Stand-in: Compose UI node helpers (the owner a node is attached to).
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The host view of an attached node; a detached node fails. */
    public static Object requireOwner(ViewFocusNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node is not attached to an owner");
        }
        return node.owner;
    }

    /** The layout node (as coordinator) a node is attached to; a detached node fails. */
    public static LayoutNode requireNode(ModifierNodeBase node, int kind) {
        // kind is ignored here; Compose returns the coordinator of that node kind.
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** The layout node a node is attached to; a detached node fails. */
    public static LayoutNode requireHolder(ModifierNodeBase node) {
        return requireNode(node, 0);
    }

    /** An empty set of int arrays (by identity, as arrays compare). */
    public static java.util.Set<int[]> newIntArraySet() {
        return new java.util.HashSet<>();
    }
}
