package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The start action of the page list flow: a first Patch, so a new collector gets the list at once.
 */
public final class FlowStart implements Function2<Object, Object, Object> {
    public final int kind;

    public FlowStart(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        // Emits once. The emit's suspension marker goes back to the caller unchanged.
        return ((FlowCollector) collector).emit(PageMode.Patch, (Continuation) continuation);
    }
}
