/*
 * One-argument callback with two modes that share a SubscriptionState and a callback. Mode 0
 * handles an incoming event. Any other mode adds the callback to the state's listeners and returns
 * a CleanupAction built from the same pair.
 */
package unnamed;

import kotlin.Unit;

public final class SubscriptionCallback extends Lambda implements Block {
    public final int mode;
    public final SubscriptionState state;
    public final Block callback;

    public SubscriptionCallback(SubscriptionState subscriptionState, Block block, int i) {
        super(1);
        this.mode = i;
        this.state = subscriptionState;
        this.callback = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The event is stored in state.current before callback runs, so the callback
                // already sees the new value; a null state or callback is skipped.
                SubscriptionEvent event = (SubscriptionEvent) obj;
                SubscriptionState subscriptionState = this.state;
                if (subscriptionState != null) {
                    subscriptionState.current.setValue(event);
                }
                Block block = this.callback;
                if (block != null) {
                    block.invoke(event);
                }
                return Unit.INSTANCE;
            default:
                DisposableScope scope = (DisposableScope) obj;
                // In this mode state is used without a null check, so it must be non-null here,
                // unlike in mode 0.
                this.state.listeners.add(this.callback);
                // Returns a CleanupAction made from the same state and callback, together with the
                // value 8.
                return new CleanupAction(this.state, 8, this.callback);
        }
    }
}
