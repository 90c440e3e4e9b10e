// Stand-in: androidx.activity.compose BackHandler's OnBackPressedCallback: while enabled, a back
// press runs the latest onBack it holds.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackCallbackState {
    /** The latest onBack (rememberUpdatedState), so a recomposed handler runs the new one. */
    public final State currentOnBack;
    public boolean enabled;
    /** Removes this callback from the dispatcher it was added to, or null while not added. */
    Runnable cancel;

    public BackCallbackState(State currentOnBack, boolean enabled) {
        this.currentOnBack = currentOnBack;
        this.enabled = enabled;
    }

    public void handleOnBackPressed() {
        ((Function0<?>) currentOnBack.getValue()).invoke();
    }

    /** Takes the callback out of its dispatcher. */
    public void remove() {
        Runnable c = cancel;
        cancel = null;
        if (c != null) {
            c.run();
        }
    }
}
