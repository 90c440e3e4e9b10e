package unnamed;

/** Runnable picked by kind; 1 hands the text to the callback (a link clicked in the reader). */
public final class PostTextTask implements Runnable {
    public final int kind;
    public final String text;
    public final Block callback;

    public PostTextTask(int kind, String text, Block callback) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Passes the text captured at construction, on whatever thread runs this task.
        this.callback.invoke(this.text);
    }
}
