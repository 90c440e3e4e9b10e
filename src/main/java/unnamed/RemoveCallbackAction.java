package unnamed;

// Removes the pending callback from the host's handler when cancelled.
public final class RemoveCallbackAction implements Cancellable {
    public final ViewHolder host;
    public final RemovableCallback callback;

    public RemoveCallbackAction(ViewHolder host,
            RemovableCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void cancel() { host.handler.removeCallbacks(callback); }
}
