// Stand-in: Compose's CompositionContext (the Recomposer): the coroutine context effects run in.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompositionContext {
    /** Effects run on the main thread. */
    public CoroutineContext getEffectCoroutineContext() {
        return ViewHolder.main;
    }
}
