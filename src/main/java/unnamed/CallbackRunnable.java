package unnamed;

/**
 * Runs an ActionCallback as a Runnable (kind 4: posted to a Handler).
 */
public final class CallbackRunnable implements Runnable {
    public final ActionCallback block;
    public final int kind;

    public CallbackRunnable(ActionCallback block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind runs the block the same way; kind is not read.
        this.block.invoke();
    }
}
