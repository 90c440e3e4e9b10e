package unnamed;

import kotlin.Unit;

/** Kind 12: the page viewer's mode task: applies the view mode whenever its keys change. */
public final class SuspendPairLambda implements Function2 {
    public final ActionCallback applyMode;
    public final ActionCallback restoreMode;
    public final Object continuation;
    public final int kind;

    public SuspendPairLambda(ActionCallback applyMode, ActionCallback restoreMode, Object continuation, int kind) {
        this.applyMode = applyMode;
        this.restoreMode = restoreMode;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        applyMode.call();
        return Unit.INSTANCE;
    }
}
