package unnamed;

public final class SuspendCallback extends ScrollContinuation {
    public final SuspendFunction function;
    public Object pending;
    public Object result;
    public SuspendFunction collector;
    public int label;

    public SuspendCallback(SuspendFunction function, final Continuation2 parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before the function is invoked
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
