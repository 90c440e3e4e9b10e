// Stand-in: androidx arch SafeIterableMap's SupportRemove: told when an entry leaves the map.
package unnamed;

public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(LinkedEntry node);
}
