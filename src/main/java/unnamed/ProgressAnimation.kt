package unnamed

/**
 * Brings [animationSpec] to [targetValue] unless it is already there: snapping when [animate]
 * is false, otherwise animating with a start spec chosen from the current value and [spec].
 */
fun progressAnimation(
    animationSpec: Dimension,
    targetValue: Float,
    animate: Boolean,
    source: AnimationHost,
    spec: TransitionSpec,
): suspend LaunchScope.() -> Unit = {
    if ((animationSpec.valueState.value as DpValue) != DpValue(targetValue)) {
        if (!animate) {
            animationSpec.snapTo(DpValue(targetValue))
        } else {
            val current = animationSpec.valueState.value as DpValue
            var startSpec: TransitionSpec? = null
            // The checks run in order, so a value of exactly 0 always gets the delayed spec and
            // the third branch is never taken.
            if (current == DpValue(0f)) {
                startSpec = DelayedSpec(0L)
            } else if (current == DpValue(1f)) {
                startSpec = DefaultSpec()
            } else if (current == DpValue(0f)) {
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
    animationSpec: Dimension,
    targetValue: Float,
    animate: Boolean,
    spec: TransitionSpec,
    source: SpringHolder,
): suspend LaunchScope.() -> Unit = animation@{
    // An animatable already at the target returns before snapping, animating or storing spec.
    if ((animationSpec.valueState.value as DpValue) == DpValue(targetValue)) {
        return@animation
    }
    if (!animate) {
        animationSpec.snapTo(DpValue(targetValue))
    } else {
        AnimationRunner.animate(animationSpec, targetValue, source.value as TransitionSpec?, spec)
    }
    // Stored after the snap or animation finishes, so the next call starts with this spec.
    source.value = spec
}
