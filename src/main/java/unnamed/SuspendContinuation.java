/*
 * Holds the suspended state of the wrapped suspend body; on resume it stores the result, sets the
 * sign bit of resultFlags and runs the body again with this continuation, returning what the body
 * returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class SuspendContinuation extends ContinuationImpl {

    public Block resumeValue;

    public Job deferredJob;

    public CallerState callerState;

    public final Block suspendBody;

    public Object result;

    public int resultFlags;

    public SuspendContinuation(Block suspendFunctionBody, ContinuationImpl expectedType) {
        super(expectedType);
        this.suspendBody = suspendFunctionBody;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object invokeSuspend = this.suspendBody.invoke(this);
        return invokeSuspend;
    }
}
