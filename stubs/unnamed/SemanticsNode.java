// Stand-in: Compose UI CompositionLocalConsumerModifierNode (a node that reads composition locals).
package unnamed;

public interface SemanticsNode {
}
