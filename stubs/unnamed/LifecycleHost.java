// Stand-in: androidx.lifecycle.LifecycleOwner (the owner passed to lifecycle observers).
package unnamed;

/** An owner whose lifecycle events reach LifecycleListeners. */
public interface LifecycleHost {
}
