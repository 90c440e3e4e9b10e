/*
 * Continuation that resumes SuspendingTask.run. invokeSuspend stores the incoming result, sets the
 * sign bit of label and calls run again, passing this continuation as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {

    public Object result;

    public SuspendingTask receiver;
    public int label;

    public final SuspendingTask owner;

    public Object first;
    public Object second;

    public ValueRef state1;
    public ValueRef state2;
    public ValueRef state3;
    public ValueRef state4;

    public DataSource source;

    public SuspendLambdaContinuation(SuspendingTask receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the low bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return SuspendingTask.run(owner, null, null, null, null, this);
    }
}
