package unnamed;

/**
 * Holds the locals of a suspend call across suspension and re-enters the body with itself when
 * resumed.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Invokable resumeValue;

    public Job deferredJob;

    public CallerState callerState;

    public final Invokable suspendBody;

    public Object result;

    public int resultFlags;

    public SuspendContinuation(Invokable suspendFunctionBody, ContinuationImpl expectedType) {
        super(expectedType);
        this.suspendBody = suspendFunctionBody;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the body it is being resumed, not called fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        Object invokeSuspend = this.suspendBody.invoke(this);
        return invokeSuspend;
    }
}
