// Stand-in: Compose's node constructor passed to createNode.
package unnamed;

public interface NodeFactory extends ActionCallback {
}
