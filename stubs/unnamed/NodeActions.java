// Stand-in: Compose UI's SemanticsActions (the keys read here).
package unnamed;

public final class NodeActions {
    public static final PropertyKey scrollByKey = new PropertyKey("ScrollBy");

    private NodeActions() {
    }
}
