// Stand-in: androidx.lifecycle.ViewModelStoreOwner.
package unnamed;

/** Owns a store that keeps view models across recompositions. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
