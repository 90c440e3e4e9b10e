// Stand-in: Compose foundation's detectTapAndPress parts the clickable node uses: the press scope,
// and the detection block (first down -> onPress, all pointers up -> onTap).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PressGestureScope: the pointer scope a press handler runs in. */
class SafeCollector(val pointerScope: DragScope)

internal class CollectBlock(
    private val pointerScope: DragScope,
    private val onPress: ScrollStartRunner,
    private val onTap: Block,
    private val pressScope: SafeCollector,
    completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        val down = pointerScope.awaitFirst()
        onPress(pressScope, OffsetValue(down.position))
        // Any release taps here; Compose skips the tap after a consumed or out-of-bounds change.
        while (true) {
            val changes = pointerScope.awaitPointerEvent().changes
            if (changes.none { it.pressed }) {
                onTap.invoke(OffsetValue(changes.firstOrNull()?.position ?: down.position))
                return
            }
        }
    }

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)
}

/** handlePressInteraction: the press as an interaction of the node's source (the stand-in source takes none). */
class ScrollDeltaJob(val scrollState: SafeCollector, val position: Long, val layoutSize: SessionConfig, val root: BaseSession)
