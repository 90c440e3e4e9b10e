// Stand-in: kotlinx.coroutines' mapLatest flow (ChannelFlowTransformLatest): a new value cancels
// the mapping of the previous one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelFlowImpl implements Flow {
    private final Flow delegate;

    public ChannelFlowImpl(MapFlow transform, Flow upstream, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // context, capacity and onBufferOverflow are ignored here; mapLatest's own buffering
        // applies instead.
        this.delegate = FlowKt.mapLatest(upstream, transform.transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
