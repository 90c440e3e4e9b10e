/*
 * Modifier node that holds an optional ObserverHolder. It leaves that holder's registry on detach
 * and rejoins it on attach, and it turns off automatic invalidation.
 */
package unnamed;

public final class ObserverModifierNode extends ModifierNodeBase {

    public ObserverHolder observer;

    /** The object this node observes for (a RippleIndication gives it its colour), or null. */
    public final Object owner;

    public ObserverModifierNode() {
        this(null);
    }

    public ObserverModifierNode(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onDetach() {
        ObserverHolder obs = this.observer;
        if (obs != null) {
            obs.registry.unregister(this);
        }
    }

    @Override
    public final void onAttach() {
        ObserverHolder previous = this.observer;
        if (previous != null) {
            SnapshotRegistry registry = previous.registry;
            // On attach the node is first removed and then added again on the same registry. With
            // no holder set, attach changes nothing.
            registry.unregister(this);
        }
        if (previous != null) {
            previous.registry.register(this);
        }
        this.observer = previous;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
