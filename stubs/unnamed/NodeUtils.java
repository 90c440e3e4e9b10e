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
}
