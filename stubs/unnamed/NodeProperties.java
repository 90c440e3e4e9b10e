// Stand-in: Compose UI's SemanticsProperties (the keys read here).
package unnamed;

public final class NodeProperties {
    public static final PropertyKey invisibleKey = new PropertyKey("InvisibleToUser");
    public static final PropertyKey disabledKey = new PropertyKey("Disabled");
    public static final PropertyKey verticalScrollKey = new PropertyKey("VerticalScrollAxisRange");

    private NodeProperties() {
    }
}
