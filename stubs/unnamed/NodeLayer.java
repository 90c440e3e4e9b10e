// Stand-in: Compose UI's NodeCoordinator of a semantics node (nothing is laid out, so never hidden).
package unnamed;

public final class NodeLayer {
    public boolean isHidden() {
        return false;
    }
}
