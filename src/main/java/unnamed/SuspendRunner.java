/*
 * Carries out the session's execute step. It wraps the DragScope in a SafeCollector, builds a
 * CollectBlock from the collector, the wrapper, a ScrollStartRunner and CollectorOptions bound to
 * this runner, and runs it with Collect.run under the caller's continuation. The outcome is
 * reduced to either the coroutine-suspended marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class SuspendRunner extends BaseSession {

    @Override
    public final Object execute(DragScope flowCollector, Continuation continuation) {

        ScrollStartRunner intercepted = new ScrollStartRunner(this, 0);

        CollectorOptions options = new CollectorOptions(8, this);


        Object dispatcher = null;
        SafeCollector safeCollector = new SafeCollector(flowCollector);
        CollectBlock collectBlock = new CollectBlock(flowCollector, intercepted, options, safeCollector, null);
        Object result = Collect.run(collectBlock, continuation);

        Unit unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit. The next check then hands
        // the marker back unchanged, so the caller is resumed later instead of receiving
        // Collect.run's own value.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = unit;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return unit;
    }

    public SuspendRunner(SessionConfig config, IndicationNodeFactory listener, boolean isSecure, String domain, SessionOptions options, ActionCallback actionCallback) {
        super(config, listener, isSecure, domain, options, actionCallback);
    }
}
