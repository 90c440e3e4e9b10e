// Stand-in: Compose UI semantics SemanticsNode (a node of the semantics tree over a layout node).
package unnamed;

public class SessionHandle {
    public final ModifierNodeBase outerNode;
    public final boolean mergingEnabled;
    public final DataProvider provider;
    public final SessionRequest request;

    public SessionHandle(ModifierNodeBase outerNode, boolean mergingEnabled, DataProvider provider, SessionRequest request) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.provider = provider;
        this.request = request;
    }

    /** The node's z-order among its siblings' layers. */
    public int zOrder;
    /** True for a node that stands for a fake (overlay) child, such as a merged text node. */
    public boolean isOverlay;

    /** The node's bounds in the window (nothing is laid out here, so empty). */
    public RectBounds getRect() {
        return RectBounds.EMPTY;
    }

    /** The parent semantics node (no semantics tree is built here, so none). */
    public SessionHandle getParent() {
        return null;
    }

    /** The child semantics nodes (none here, as no semantics tree is built). */
    public static java.util.List<SessionHandle> getChildren(SessionHandle node, int flags) {
        return java.util.Collections.emptyList();
    }

    /** The semantics children (this stand-in keeps no semantics tree, so none). */
    public java.util.List getChildren(boolean includeReplaced, boolean includeFakes) {
        return java.util.Collections.emptyList();
    }

    /** The node's coordinator: nothing is laid out, so one that is never hidden and has empty bounds. */
    public NodeLayer getCoordinator() {
        return new NodeLayer();
    }
}
