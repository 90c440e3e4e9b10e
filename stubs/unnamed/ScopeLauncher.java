// Stand-in: Compose's rememberCoroutineScope scope (main-thread work tied to the composition).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ScopeLauncher implements CoroutineScope {
    private final CoroutineContext context;

    public ScopeLauncher(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Cancels everything launched in this scope. */
    public void cancel() {
        JobKt.cancel(context, null);
    }
}
