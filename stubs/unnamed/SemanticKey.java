// Stand-in: Compose UI SemanticsPropertyKey (a named semantics property).
package unnamed;

public final class SemanticKey {
    public final String name;
    /** Whether a node that sets this property covers what lies below it for touch. */
    public final boolean isImportant;

    public SemanticKey(String name, boolean isImportant) {
        this.name = name;
        this.isImportant = isImportant;
    }

    @Override
    public String toString() {
        return "SemanticKey: " + name;
    }
}
