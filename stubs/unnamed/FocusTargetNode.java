// Stand-in: Compose UI focus FocusTargetNode (a node that can hold focus; none does here).
package unnamed;

public class FocusTargetNode extends ModifierNodeBase {
}
