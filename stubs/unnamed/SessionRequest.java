// Stand-in: Compose UI semantics SemanticsConfiguration (the semantics properties of a node).
package unnamed;

public class SessionRequest {
    /** The node's semantics properties by key. */
    public final java.util.LinkedHashMap properties = new java.util.LinkedHashMap();

    /** Whether this node merges its descendants' semantics into itself. */
    public boolean isMerging;
    /** The semantics properties set on the node. */
    public final java.util.Map<SemanticKey, Object> props = new java.util.LinkedHashMap<>();
}
