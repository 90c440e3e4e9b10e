/*
 * Runs one of four fixed tween animations on the shared host, chosen by mode. Modes 0 to 2 each
 * drive one host value up to 1, and any other mode fades alpha down to 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class FadeAnimationContinuation(
    private val host: AnimationHost,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Modes 1 and 2 both last 225 but only mode 1 eases; mode 0 fades in over 75, twice as
        // fast as the 150 fade-out.
        when (mode) {
            0 -> host.alpha.animateTo(
                targetValue = 1f,
                animationSpec = AnimationSpecFactory.tween(75, EasingCurves.linear),
            )

            1 -> host.scaleProgress.animateTo(
                targetValue = 1f,
                animationSpec = AnimationSpecFactory.tween(225, EasingCurves.fastOutSlowIn),
            )

            2 -> host.offsetProgress.animateTo(
                targetValue = 1f,
                animationSpec = AnimationSpecFactory.tween(225, EasingCurves.linear),
            )

            else -> host.alpha.animateTo(
                targetValue = 0f,
                animationSpec = AnimationSpecFactory.tween(150, EasingCurves.linear),
            )
        }
    }
}
