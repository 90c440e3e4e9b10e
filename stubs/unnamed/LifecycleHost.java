// Stand-in: androidx.lifecycle.LifecycleOwner (the owner passed to lifecycle observers).
package unnamed;

/** An owner whose lifecycle events reach LifecycleListeners. */
public interface LifecycleHost {
    /** Brings the observer up to the current state, then sends it the later events. */
    void addObserver(LifecycleListener observer);

    void removeObserver(LifecycleListener observer);

    /** The lifecycle whose observers this owner keeps (the owner itself here). */
    default LifecycleHost observers() {
        return this;
    }
}
