// Stand-in: the merged collector wrapper of kotlinx's flow operators (kinds 0 and 1 of FlowEmitter):
// hands each value on to the wrapped collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector<Object> {
    public final FlowCollector<Object> collector;
    public final int kind;

    public ForwardingCollector(FlowCollector<Object> collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }
}
