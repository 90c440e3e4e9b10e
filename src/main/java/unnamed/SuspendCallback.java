/*
 * Continuation that, on resume, records the result, sets the top bit of label, and calls function
 * again with null and itself as arguments; the callee can test that bit to tell a resumption from
 * a first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public final Function2 function;
    public Object pending;
    public Object result;
    public Function2 collector;
    public int label;

    public SuspendCallback(Function2 function, final Continuation parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
