// Stand-in: BackHandler's SideEffect: after each composition the callback takes the latest enabled flag.
package unnamed;

public final class BackCallback implements ActionCallback {
    public final BackCallbackState state;
    public final boolean enabled;

    public BackCallback(BackCallbackState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object call() {
        state.enabled = enabled;
        return kotlin.Unit.INSTANCE;
    }
}
