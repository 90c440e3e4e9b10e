// Stand-in: androidx.activity's OnBackPressedDispatcher: a back press goes to the last added
// enabled callback; with none enabled, the fallback (the activity's own back handling) runs.
package unnamed;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    final ArrayList<BackCallbackState> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Adds callback for while owner is started: it leaves on stop, comes back on start and goes
     * for good when owner is destroyed.
     */
    public void addCallback(LifecycleHost owner, BackCallbackState callback) {
        // Unlike androidx.activity, nothing checks whether owner is already destroyed; the
        // observer is added anyway.
        LifecycleListener observer = new LifecycleListener() {
            @Override
            public void onCreate(LifecycleHost host) {
            }

            @Override
            public void onStart(LifecycleHost host) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }

            @Override
            public void onResume(LifecycleHost host) {
            }

            @Override
            public void onPause(LifecycleHost host) {
            }

            @Override
            public void onStop(LifecycleHost host) {
                callbacks.remove(callback);
            }

            @Override
            public void onDestroy(LifecycleHost host) {
                callback.remove();
            }
        };
        callback.cancel = () -> {
            callbacks.remove(callback);
            owner.removeObserver(observer);
        };
        owner.addObserver(observer);
    }

    public boolean hasEnabledCallbacks() {
        for (BackCallbackState callback : callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    /** Runs the last added enabled callback, or the fallback when none is enabled. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallbackState callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
