package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationImpl {
    public RestrictedSuspendContinuation(Parent parent) {
        super(parent);
        // Only a null parent or one with an empty context is accepted; anything else fails at
        // construction.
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
