package unnamed;

public class SuspendRunner extends BaseSession {

    @Override
    public final Object execute(uu1 flowCollector, l continuation) {

        // Passes this, null and 0 to the continuation before the collect block is built.
        DeferredDispatchContinuation intercepted = new DeferredDispatchContinuation(this, null, 0);

        CollectorOptions options = new CollectorOptions(8, this);


        m10 dispatcher = FlingHelper.dispatcher;
        d91 safeCollector = new d91(flowCollector);
        CollectBlock collectBlock = new CollectBlock(flowCollector, intercepted, options, safeCollector, null);
        Object result = Collect.run(collectBlock, continuation);

        g22 unit = g22.a;
        // Any result that is not the suspend marker becomes the unit value, so the caller sees
        // only the marker or unit.
        if (result != lv.COROUTINE_SUSPENDED) {
            result = unit;
        }
        if (result == lv.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    public SuspendRunner(SessionConfig config, IndicationNodeFactory listener, boolean isSecure, String domain, SessionOptions options, ActionCallback actionCallback) {
        super(config, listener, isSecure, domain, options, actionCallback);
    }
}
