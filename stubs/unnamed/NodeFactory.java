// Stand-in: Compose's node constructor passed to createNode.
package unnamed;

public interface NodeFactory extends ActionCallback {
    /** The companion object callers touch before taking the constructor. */
    Object Companion = new Object();
}
