// Stand-in: kotlinx.coroutines' onStart flow: runs the start action, then collects the upstream.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SharedFlowSource implements Flow {
    private final Flow delegate;

    public SharedFlowSource(Function2 action, int unused, Flow upstream) {
        this.delegate = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
