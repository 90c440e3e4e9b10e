// Stand-in: emoji2's metadata load task. The app ships no emoji font, so it loads nothing and
// ends its executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class InitTask implements Runnable {
    public final Initializer loader;
    public final ThrowableUtils completion;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public InitTask(Initializer loader, ThrowableUtils completion, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.completion = completion;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
