// Stand-in: Compose's Animatable (a Float or Dimension value moved to a target frame by frame).
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class AnimatedFloat(initialValue: Any?) {
    /** The current value as a state, so composition that reads it follows the animation. */
    val valueState: MutableState = ScrollUtil.mutableStateOf(initialValue, SnapshotPolicy.DEFAULT)

    val value: Any?
        get() = valueState.value

    var targetValue: Any? = initialValue
        private set

    var isRunning: Boolean = false
        private set

    private var owner: Job? = null

    /** A new snap or animation cancels the one running, as Compose's mutator mutex does. */
    private suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]
        val previous = owner
        owner = job
        if (previous != null && previous !== job) {
            previous.cancel()
        }
        try {
            block()
        } finally {
            if (owner === job) {
                owner = null
            }
        }
    }

    suspend fun snapTo(targetValue: Any?): Unit = mutate {
        isRunning = false
        this.targetValue = targetValue
        valueState.value = targetValue
    }

    /** Runs the spec from the current value, one step per frame, and ends exactly on target. */
    suspend fun animateTo(targetValue: Any?, animationSpec: FloatAnimationSpec): Unit = mutate {
        this.targetValue = targetValue
        val from = toFloat(value)
        val to = toFloat(targetValue)
        // The initial velocity is always 0 in this stub, unlike Compose's Animatable, whose
        // animateTo starts from the current velocity by default.
        val duration = animationSpec.getDurationNanos(from, to, 0f)
        isRunning = true
        try {
            val start = FrameClock.awaitFrame()
            while (true) {
                val playTime = FrameClock.awaitFrame() - start
                if (playTime >= duration) {
                    break
                }
                valueState.value = fromFloat(animationSpec.getValueFromNanos(playTime, from, to, 0f), targetValue)
            }
            valueState.value = targetValue
        } finally {
            isRunning = false
        }
    }

    private fun toFloat(v: Any?): Float = if (v is Dimension) v.value else (v as Number).toFloat()

    private fun fromFloat(f: Float, like: Any?): Any = if (like is Dimension) Dimension(f) else f
}
