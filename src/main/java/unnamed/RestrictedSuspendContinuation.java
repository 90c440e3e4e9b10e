/*
 * Base continuation for coroutines that may only run without a context. Construction fails when a
 * parent carries any context other than EmptyCoroutineContext, and getContext always reports the
 * empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedSuspendContinuation extends ContinuationImpl {
    public RestrictedSuspendContinuation(Continuation parent) {
        super(parent);
        if (parent != null && parent.getContext() != EmptyCoroutineContext.INSTANCE) {
            String str = "Coroutines with restricted suspension must have EmptyCoroutineContext";
            ErrorUtil.fail(str);
            throw null;
        }
    }
    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
