// Stand-in: Compose foundation's ScrollingLogic (one axis of a ScrollableState, flings by exponential decay).
package unnamed

import kotlin.math.abs
import kotlin.math.pow

class ScrollController(
    val scrollableState: ScrollableState,
    val orientation: Orientation,
    val reverseDirection: Boolean,
) {
    fun toFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) OffsetValue.getX(offset) else OffsetValue.getY(offset)

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) Offset.create(value, 0f) else Offset.create(0f, value)

    /**
     * Flings along the axis, keeping 0.998 of the velocity per millisecond, until it drops below 1
     * px/s or the state stops taking the deltas. Returns the velocity left over.
     */
    suspend fun await(velocity: Long): FlingHelper {
        var v = reverseIfNeeded(toFloat(velocity))
        var last = FrameClock.awaitFrame()
        while (abs(v) >= 1f) {
            val now = FrameClock.awaitFrame()
            val seconds = (now - last) / 1e9f
            last = now
            val delta = v * seconds
            val consumed = scrollableState.dispatchDelta(delta)
            if (abs(delta - consumed) > 0.5f) {
                break
            }
            v *= 0.998f.pow(seconds * 1000f)
        }
        if (abs(v) < 1f) {
            v = 0f
        }
        return FlingHelper(toOffset(reverseIfNeeded(v)))
    }
}
