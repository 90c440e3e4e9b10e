// Stand-in: the disposable effect result that removes a listener from its subscription (kind 8).
package unnamed;

public final class CleanupAction implements DisposableEffectResult {
    public final SubscriptionState state;
    public final int kind;
    public final Block callback;

    public CleanupAction(SubscriptionState state, int kind, Block callback) {
        this.state = state;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        state.listeners.remove(callback);
    }
}
