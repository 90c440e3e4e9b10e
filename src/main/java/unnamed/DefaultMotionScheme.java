/*
 * Singleton CoroutineScope whose context is the empty coroutine context, so it brings no
 * dispatcher, job or other element of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultMotionScheme implements CoroutineScope {
    public static final DefaultMotionScheme INSTANCE = new DefaultMotionScheme();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
