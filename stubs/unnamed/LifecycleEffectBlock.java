// Stand-in: BackHandler's DisposableEffect body (kind 2): adds the callback to the dispatcher for
// the lifecycle owner, and removes it when the effect leaves.
package unnamed;

public final class LifecycleEffectBlock implements Block {
    public final OnBackPressedDispatcher dispatcher;
    public final LifecycleHost lifecycleOwner;
    public final BackCallbackState callback;
    public final int kind;

    public LifecycleEffectBlock(OnBackPressedDispatcher dispatcher, LifecycleHost lifecycleOwner, BackCallbackState callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(lifecycleOwner, callback);
        return (DisposableEffectResult) callback::remove;
    }
}
