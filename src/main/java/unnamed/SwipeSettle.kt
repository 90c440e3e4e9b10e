package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched when the image viewer is swiped away: the viewer is marked as closing, the rect the
 * image goes back to is published, the backdrop fades out, then onClose runs.
 */
class SwipeSettle(
    private val onClose: ActionCallback,
    private val closingState: MutableState,
    private val targetRectState: MutableState,
    private val scale: AnimatedFloat,
    private val bounds: Bounds,
    private val offsetX: AnimatedFloat,
    private val offsetY: AnimatedFloat,
    private val backdrop: AnimatedFloat,
    completion: Continuation<*>?,
) : (Any?, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        closingState.value = true
        targetRectState.value = bounds
        backdrop.animateTo(0f, AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn))
        onClose.invoke()
    }

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)
}
