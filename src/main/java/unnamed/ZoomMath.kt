package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The image viewer's pan limits. Offsets are measured from the centre; boundsState holds the
 * content's size at scale 1 and size is the viewport, both as packed int sizes.
 */
object ZoomMath {

    /** How far the scaled content may move from the centre on x and on y (never below 0). */
    private fun limits(boundsState: MutableState, scale: Float, size: Long): Long {
        // boundsState must hold a PackedSize, or the cast throws.
        val content = (boundsState.value as PackedSize).packed
        // Width is in the high 32 bits and height in the low; toInt keeps the low half. The
        // overhang is halved because offsets are measured from the centre. For example, (200 * 2 -
        // 100) / 2 = 150.
        val overX = ((content shr 32).toInt() * scale - (size shr 32).toInt()) / 2f
        val overY = (content.toInt() * scale - size.toInt()) / 2f
        // Content smaller than the viewport gives a negative overhang. Clamping it to 0 holds that
        // axis at the centre.
        return Offset.create(maxOf(0f, overX), maxOf(0f, overY))
    }

    /**
     * The offset moved inside the limits. Content 200 wide at scale 2 in a 100 wide viewport may
     * move 150 either way, so x = 180 becomes 150.
     */
    @JvmStatic
    fun clampedOffset(boundsState: MutableState, offset: Long, scale: Float, size: Long): Long {
        val limit = limits(boundsState, scale, size)
        val x = OffsetValue.getX(limit)
        val y = OffsetValue.getY(limit)
        // Both limits are at least 0, so each range is non-empty; coerceIn would throw on min >
        // max.
        return Offset.create(OffsetValue.getX(offset).coerceIn(-x, x), OffsetValue.getY(offset).coerceIn(-y, y))
    }

    /** Whether the scaled content overflows the viewport on x and on y, so that axis can pan. */
    @JvmStatic
    fun snapAxes(boundsState: MutableState, scale: Float, size: Long): Pair<Boolean, Boolean> {
        val limit = limits(boundsState, scale, size)
        return Pair(OffsetValue.getX(limit) > 0f, OffsetValue.getY(limit) > 0f)
    }

    /** Animates both offsets back inside the limits for the current scale. */
    @JvmStatic
    fun settleToAnchor(
        offsetX: AnimatedFloat,
        offsetY: AnimatedFloat,
        scale: AnimatedFloat,
        scope: CoroutineScope,
        sizeState: MutableState,
        boundsState: MutableState,
    ) {
        val current = Offset.create((offsetX.value as Number).toFloat(), (offsetY.value as Number).toFloat())
        val target = clampedOffset(boundsState, current, (scale.value as Number).toFloat(), (sizeState.value as PackedSize).packed)
        // Each axis animates in its own coroutine, concurrently. This function returns before
        // either finishes.
        scope.launch { offsetX.animateTo(OffsetValue.getX(target), AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn)) }
        scope.launch { offsetY.animateTo(OffsetValue.getY(target), AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn)) }
    }

    /**
     * Animates scale, offsetX and offsetY together in scope to targetScale and targetOffset, over
     * durationSeconds / speed; resumes continuation when all three are done.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateZoomTo(
        scope: CoroutineScope,
        scale: AnimatedFloat,
        offsetX: AnimatedFloat,
        offsetY: AnimatedFloat,
        targetScale: Float,
        targetOffset: Long,
        speed: Float,
        durationSeconds: Float,
        continuation: Continuation<Any?>,
    ): Any? {
        // For example, 0.3 s at speed 1.5 gives 200 ms; toInt truncates any fraction of a
        // millisecond.
        val spec = AnimationSpecFactory.tween((durationSeconds / speed * 1000).toInt(), EasingCurves.fastOutSlowIn)
        // The block waits on all three jobs and returns COROUTINE_SUSPENDED while any is running.
        // The jobs belong to scope, so cancelling the waiting caller ends the wait but not the
        // animations.
        return suspend {
            listOf(
                scope.launch { scale.animateTo(targetScale, spec) },
                scope.launch { offsetX.animateTo(OffsetValue.getX(targetOffset), spec) },
                scope.launch { offsetY.animateTo(OffsetValue.getY(targetOffset), spec) },
            ).joinAll()
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
