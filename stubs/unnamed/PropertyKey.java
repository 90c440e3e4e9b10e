// Stand-in: Compose UI's SemanticsPropertyKey (a named key of a node's semantics properties).
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
