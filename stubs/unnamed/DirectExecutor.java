// Stand-in: the direct executor profileinstaller passes along: runs each task at once on the
// calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
