package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Brings [animationSpec] to [targetValue] unless it is already there: snapping when [animate]
 * is false, otherwise animating with a start spec chosen from the current value and [spec].
 */
fun progressAnimation(
    animationSpec: AnimatedFloat,
    targetValue: Float,
    animate: Boolean,
    source: AnimationHost,
    spec: Interaction,
): suspend CoroutineScope.() -> Unit = {
    if ((animationSpec.valueState.value as Dimension) != Dimension(targetValue)) {
        if (!animate) {
            animationSpec.snapTo(Dimension(targetValue))
        } else {
            val current = animationSpec.valueState.value as Dimension
            var startSpec: Interaction? = null
            // 0 gets the delayed spec, 1 the default one and any other value the fallback.
            if (current == Dimension(0f)) {
                startSpec = DelayedSpec(0L)
            } else if (current == Dimension(1f)) {
                startSpec = DefaultSpec()
            } else {
                startSpec = FallbackSpec()
            }
            AnimationRunner.animate(animationSpec, targetValue, startSpec, spec)
        }
    }
}

/**
 * Brings [animationSpec] to [targetValue] unless it is already there, animating with the spec
 * held in [source], and then stores [spec] in [source].
 */
fun progressAnimationWithSpecState(
    animationSpec: AnimatedFloat,
    targetValue: Float,
    animate: Boolean,
    spec: Interaction,
    source: MutableState,
): suspend CoroutineScope.() -> Unit = animation@{
    // An animatable already at the target returns before snapping, animating or storing spec.
    if ((animationSpec.valueState.value as Dimension) == Dimension(targetValue)) {
        return@animation
    }
    if (!animate) {
        animationSpec.snapTo(Dimension(targetValue))
    } else {
        AnimationRunner.animate(animationSpec, targetValue, source.value as Interaction?, spec)
    }
    // Stored after the snap or animation finishes, so the next call starts with this spec.
    source.value = spec
}
