// Stand-in: Compose UI SemanticsModifierNode (a node that adds semantics properties).
package unnamed;

public interface SemanticsModifier {
    void applySemantics(SemanticsPropertyReceiver receiver);
}
