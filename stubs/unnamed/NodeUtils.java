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

    /** An empty set of int arrays (by identity, as arrays compare). */
    public static java.util.Set<int[]> newIntArraySet() {
        return new java.util.HashSet<>();
    }
}
