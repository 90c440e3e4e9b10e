// Stand-in: the launch body of Compose's animateValueAsState (animates to each new target, then tells the listener).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Handles one fixed target; Compose's animateValueAsState consumes a channel of targets.
 */
class ValueLaunchLambda(
    private val target: Any?,
    private val animatable: AnimatedFloat,
    private val specState: MutableState,
    private val listenerState: MutableState,
    completion: Continuation<Any?>?,
    val kind: Int
) : Function2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        if (target != animatable.targetValue) {
            animatable.animateTo(target, specState.value as FloatAnimationSpec)
            (listenerState.value as ((Any?) -> Any?)?)?.invoke(animatable.value)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
