// Stand-in: a child entry of a ChildrenSet (a node with no members used).
package unnamed;

public class ChildNode {
}
