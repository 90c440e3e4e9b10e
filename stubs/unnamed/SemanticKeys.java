// Stand-in: Compose UI SemanticsProperties / SemanticsActions keys the merged code reads.
package unnamed;

public final class SemanticKeys {
    /** A node's own touch bounds (set by nodes that draw outside their layout). */
    public static final SemanticKey boundsKey = new SemanticKey("TouchBounds", true);
    /** GetTextLayoutResult: an action that adds the node's text layout to a list. */
    public static final SemanticKey focusKey = new SemanticKey("GetTextLayoutResult", false);

    private SemanticKeys() {
    }
}
