// Stand-in: Compose UI LayoutNode as the semantics tree sees it (the layout node a semantics node belongs to).
package unnamed;

public class DataProvider {
    /** The semantics id of the node. */
    public int semanticsId;

    /** Nothing is laid out here, so no node is attached to a laid-out tree. */
    public boolean isAttached() {
        return false;
    }

    /** Nothing is placed here. */
    public boolean isPlaced() {
        return false;
    }
}
