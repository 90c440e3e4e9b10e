package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched when the image viewer is let go short of a dismiss: the vertical drag offset goes
 * back to 0 and the backdrop back to fully shown (1).
 */
class AnimateTo(
    private val offset: AnimatedFloat,
    private val backdrop: AnimatedFloat,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * The two animations run one after the other, each taking 300 ms, so the backdrop starts only
     * once the offset is back at 0.
     */
    private suspend fun run() {
        offset.animateTo(0f, AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn))
        backdrop.animateTo(1f, AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn))
    }

    /**
     * Starts run on the caller's thread with no dispatcher; it returns COROUTINE_SUSPENDED while
     * an animation is still running.
     */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion)
}
