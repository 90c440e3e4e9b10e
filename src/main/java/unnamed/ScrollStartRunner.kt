/*
 * Starts a ScrollDeltaJob at the given packed position, but only when the source is enabled and
 * has a non-null interaction source. Mode only selects which type the source is cast to; both
 * branches build the same job from the collector, the position, the interaction source and the
 * source itself.
 */
package unnamed

import unnamed.BaseSession as FlingTarget
import unnamed.BaseSession as ScrollSource
import unnamed.SuspendRunner as ScrollTarget

internal class ScrollStartRunner(
    private val source: ScrollSource,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: SafeCollector, offset: OffsetValue) {
        val pos = offset.packed
        when (mode) {
            0 -> {
                // Mode 0 requires the source to be a SuspendRunner, otherwise this cast throws
                // ClassCastException.
                val target = source as ScrollTarget
                if (target.enabled) {
                    val interactionSource = target.interactionSource
                    // With no interaction source nothing is started and the call returns without
                    // effect.
                    if (interactionSource != null) {
                        ScrollUtil.run(
                            ScrollDeltaJob(
                                scrollState = scope,
                                position = pos,
                                layoutSize = interactionSource,
                                root = target,
                            ),
                        )
                    }
                }
            }

            else -> {
                // Any mode other than 0 only requires a BaseSession.
                val target = source as FlingTarget
                if (target.enabled) {
                    val interactionSource = target.interactionSource
                    if (interactionSource != null) {
                        ScrollUtil.run(
                            ScrollDeltaJob(
                                scrollState = scope,
                                position = pos,
                                layoutSize = interactionSource,
                                root = target,
                            ),
                        )
                    }
                }
            }
        }
    }
}
