// Stand-in: androidx.lifecycle.DefaultLifecycleObserver.
package unnamed;

/** Receives the lifecycle events of a LifecycleHost. */
public interface LifecycleListener {
    void onCreate(LifecycleHost owner);

    void onStart(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onPause(LifecycleHost owner);

    void onStop(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);
}
