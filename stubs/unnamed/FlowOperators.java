// Stand-in: kotlinx.coroutines' flowOn, as the merged code calls it (fuse with defaults).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOperators {
    private FlowOperators() {
    }

    public static Flow flowOn(Flow flow, CoroutineContext context, int capacity, Object onBufferOverflow, int mask) {
        return FlowKt.flowOn(flow, context);
    }
}
