package unnamed;

/** Runs the wrapped callback (kind 6: the page viewer's close action). */
public final class CallbackWrapper implements ActionCallback {
    /**
     * kind is not read here; every kind just runs the callback and returns its result.
     */
    public final int kind;
    public final ActionCallback callback;

    public CallbackWrapper(int kind, ActionCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object call() {
        return callback.call();
    }
}
