// Stand-in: Compose's LaunchedEffectImpl (starts its task when remembered, cancels it when forgotten).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Launches task under a new parentless Job, so cancelling the context's job leaves it running,
 * unlike Compose.
 */
public final class LaunchedTask implements RememberObserver {
    public final CoroutineContext context;
    public final kotlin.jvm.functions.Function2 task;
    private Job job;

    public LaunchedTask(CoroutineContext context, kotlin.jvm.functions.Function2 task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = LaunchUtils.launch(CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(null))), null, task, 0);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
