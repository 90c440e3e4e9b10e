package unnamed;

// Removes the pending callback from the host's handler when cancelled.
public final class RemoveCallbackAction implements Cancellable {
    public final ViewHolder host;
    public final Runnable callback;

    public RemoveCallbackAction(ViewHolder host,
            Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void cancel() { host.handler.removeCallbacks(callback); }
}
