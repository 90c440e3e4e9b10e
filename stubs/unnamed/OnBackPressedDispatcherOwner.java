// Stand-in: androidx.activity's OnBackPressedDispatcherOwner (an activity that routes back presses through a dispatcher).
package unnamed;

public interface OnBackPressedDispatcherOwner {
    OnBackPressedDispatcher getDispatcher();
}
