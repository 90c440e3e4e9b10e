package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineOwner state;

    public ContinuationState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering FlingHelper.run with this continuation,
        // after storing the resumed result.
        this.label |= Integer.MIN_VALUE;
        return FlingHelper.run(null, this);
    }
}
