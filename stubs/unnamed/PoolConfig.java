// Stand-in: okhttp's connection-pool settings (the task runner the pool schedules on).
package unnamed;

import okhttp3.internal.concurrent.TaskRunner;

public final class PoolConfig {
    public final TaskRunner taskRunner;

    public PoolConfig(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }

    public TaskRunner getTaskRunner() {
        return taskRunner;
    }
}
