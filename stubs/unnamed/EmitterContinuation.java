// Stand-in: the frame kotlinc makes for a hand-written collect (a ContinuationImpl): it keeps
// the collector, the label and the resume value, and re-enters FlowEmitter.collectWith.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation extends ContinuationImpl {
    public final FlowEmitter owner;
    public FlowCollector collector;
    public Object result;
    public int label;

    public EmitterContinuation(FlowEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.collectWith(null, this);
    }
}
