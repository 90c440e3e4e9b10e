package unnamed;

/**
 * Hands a browser view's outcome to its onLinkSaved callback, posted to the main thread. The
 * callback takes a Kotlin Result of the article JSON: kind 0 is a failure carrying the navigation
 * error's description, kind 1 the article JSON the page script sent.
 */
public final class NavigationErrorRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final Block callback;

    public NavigationErrorRunnable(int kind, String text, Block callback) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 wraps text as an exception message; any other kind hands text itself over as the
        // success value.
        if (kind == 0) {
            callback.invoke(new ResultFailure(new Exception(text)));
        } else {
            // A plain value is read by the callback as a successful Result.
            callback.invoke(text);
        }
    }
}
