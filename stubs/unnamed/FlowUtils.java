// Stand-in: kotlinx.coroutines' MutableSharedFlow(...) and CoroutineScope(...) factory calls as the
// merged code makes them.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** MutableSharedFlow(extraBufferCapacity = ...): no replay, a full buffer suspends. */
    public static MutableSharedFlow sharedFlow(int extraBufferCapacity, int mask, Object marker) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
