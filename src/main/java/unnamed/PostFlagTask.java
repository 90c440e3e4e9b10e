package unnamed;

/** Runnable picked by kind; 9 raises the flag state (the reader's render process is gone). */
public final class PostFlagTask implements Runnable {
    public final int kind;
    public final MutableState flag;

    public PostFlagTask(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only ever sets true; nothing here clears the flag.
        this.flag.setValue(Boolean.TRUE);
    }
}
