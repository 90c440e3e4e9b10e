// Stand-in: kotlinx.coroutines' CoroutineDispatcher base as the merged dispatchers extend it; a
// limited view of it is a LimitedParallelismDispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskBase extends CoroutineDispatcher {
    @Override
    public TaskBase limitedParallelism(int parallelism) {
        Collect.checkParallelism(parallelism);
        return new LimitedParallelismDispatcher(this, parallelism);
    }
}
