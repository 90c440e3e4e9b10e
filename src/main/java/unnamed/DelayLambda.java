/*
 * A suspend lambda that waits delayMillis and then sets the view model's isLoading to false.
 * invoke builds a fresh copy through create and starts it, and invokeSuspend is a two-step state
 * machine: label 0 starts the delay, and label 1 resumes after it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Ends the view model's refresh (isLoading false) after the given delay in milliseconds. */
public final class DelayLambda extends SuspendLambda implements Function2 {
    public final long delayMillis;
    public final ReaderViewModel viewModel;
    public final int kind;
    public int label;

    public DelayLambda(long delayMillis, ReaderViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DelayLambda) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DelayLambda(this.delayMillis, this.viewModel, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // label becomes 1 before delay is called, so a resume after suspension skips the delay and
        // goes straight to clearing isLoading.
        if (this.label == 0) {
            this.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (DelayKt.delay(this.delayMillis, this) == suspended) {
                return suspended;
            }
        }
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
