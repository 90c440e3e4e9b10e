/*
 * Builds a suspend block that runs a per-frame fling on the two offset animatables until both axes
 * settle or the run is stopped. Each frame it turns the elapsed frame-clock time into seconds. It
 * then moves each axis either by decaying its speed in lastTime or by stepping a spring toward a
 * snap target, and snaps both animatables to the new position held in currentVelocity.
 * initialiseOffsets runs before the loop and after every step, so an axis can gain a target
 * mid-fling. On settling, the block snaps to the targets, calls ZoomMath.settleToAnchor and clears
 * isRunningState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.pow

/**
 * Moves [xAnimatable] and [yAnimatable] one frame at a time. An axis without a snap target
 * keeps a decaying velocity, and an axis with one is pulled there by a damped spring.
 * Stops early when the scope is no longer active or [frameCountState] no longer equals
 * [targetIndex].
 */
fun offsetFlingAnimation(
    initialTime: Long,
    xAnimatable: AnimatedFloat,
    yAnimatable: AnimatedFloat,
    targetIndex: Int,
    sourceAnimatable: AnimatedFloat,
    densityState: MutableState,
    layoutState: MutableState,
    frameCountState: MutableState,
    scope: CoroutineScope,
    isRunningState: MutableState,
): suspend CoroutineScope.() -> Unit = animation@{

    // Per-axis decaying speed, unpacked from initialTime and used only while an axis has no snap
    // target.
    var lastTime = OffsetValue(initialTime)

    // Holds the current position on both axes despite its name, and is written to the animatables
    // each frame.
    var currentVelocity = OffsetFactory.create(
        (xAnimatable.value as Number).toFloat(),
        (yAnimatable.value as Number).toFloat()
    )
    // Snap targets are only ever assigned while null, so once an axis has one it stays on the
    // spring until the end.
    var targetXOffset: Float? = null
    var targetYOffset: Float? = null

    // Spring speeds are crossed: targetYOffsetState drives the x axis and targetXOffsetState
    // drives the y axis.
    var targetXOffsetState = 0f
    var targetYOffsetState = 0f

    // Picks a snap target for each axis that has none yet and hands that axis's velocity to its spring
    fun initialiseOffsets() {
        val currentLocation: Pair<*, *> = ZoomMath.snapAxes(
            layoutState,
            (sourceAnimatable.value as Number).toFloat(),
            (densityState.value as PackedSize).packed
        )

        val targetLocation = OffsetValue(
            ZoomMath.clampedOffset(
                layoutState,
                currentVelocity.packed,
                (sourceAnimatable.value as Number).toFloat(),
                (densityState.value as PackedSize).packed
            )
        )

        // An axis that may not snap is sent to 0
        val xOffset: Float? =
            if (currentLocation.first as Boolean) {
                // A target within 0.01 of the position counts as none, so the axis keeps decaying.
                if (abs(targetLocation.x - currentVelocity.x) > 0.01f) targetLocation.x else null
            } else {
                0f
            }

        val yOffset: Float? =
            if (currentLocation.second as Boolean) {
                if (abs(targetLocation.y - currentVelocity.y) > 0.01f) targetLocation.y else null
            } else {
                0f
            }

        // The decaying speed moves into the spring speed and is zeroed in lastTime, so motion
        // stays continuous when the spring takes over.
        if (targetXOffset == null && xOffset != null) {
            targetXOffset = xOffset
            targetYOffsetState = lastTime.x
            // don't change any y data when x has changed
            lastTime = OffsetFactory.create(0f, lastTime.y)
        }
        if (targetYOffset == null && yOffset != null) {
            targetYOffset = yOffset
            targetXOffsetState = lastTime.y
            lastTime = OffsetFactory.create(lastTime.x, 0f)
        }
    }

    initialiseOffsets()
    var lastFrameTime = FrameClock.awaitFrame()
    while (true) {
        // Ends without settling when the scope is cancelled or frameCountState no longer equals
        // targetIndex.
        if (!isActive ||
            targetIndex != (frameCountState.value as Number).toInt()
        ) {
            isRunningState.value = false
            return@animation
        }
        val frameTime = FrameClock.awaitFrame()
        // A backwards clock reading is clamped to 0, and a zero step only moves the baseline
        // forward.
        val elapsed = (frameTime - lastFrameTime).coerceAtLeast(0L)
        val dt = elapsed / 1E9
        if (dt <= 0.0) {
            lastFrameTime = frameTime
            continue
        }
        // Keeps 0.998 of the speed per millisecond; for dt 0.016 that is 0.998^16 ≈ 0.968.
        val decay = 0.998.pow(dt * 1000.0).toFloat()

        // Spring with stiffness 400 and damping 40 towards the target, else plain decay
        val springX = targetXOffset
        val velocityX: Float = if (springX != null) {
            // Speed is updated before position, so dx uses the new speed. At rest 10 short of the
            // target with dt 0.016, acceleration is 4000, speed becomes 64 and dx is about 1.02.
            val acceleration = (currentVelocity.x - springX) * -400f
            targetYOffsetState += ((acceleration - targetYOffsetState * 40f) * dt).toFloat()
            targetYOffsetState
        } else {
            lastTime = OffsetFactory.create(lastTime.x * decay, lastTime.y)
            lastTime.x
        }
        val dx = (velocityX * dt).toFloat()

        val springY = targetYOffset
        val velocityY: Float = if (springY != null) {
            val acceleration = (currentVelocity.y - springY) * -400f
            targetXOffsetState += ((acceleration - targetXOffsetState * 40f) * dt).toFloat()
            targetXOffsetState
        } else {
            lastTime = OffsetFactory.create(lastTime.x, lastTime.y * decay)
            lastTime.y
        }
        val dy = (velocityY * dt).toFloat()

        currentVelocity = OffsetFactory.create(currentVelocity.x + dx, currentVelocity.y + dy)
        xAnimatable.snapTo(currentVelocity.x)
        yAnimatable.snapTo(currentVelocity.y)

        // Runs after the move so that an axis reaching a snappable region gains a target on this
        // frame.
        initialiseOffsets()

        val settleX = targetXOffset
        val settledX = if (settleX != null) {
            // A spring axis settles within 0.5 of its target once its spring speed is below 1, and
            // a decaying axis settles once its speed is below 0.5.
            abs(currentVelocity.x - settleX) < 0.5f && abs(targetYOffsetState) < 1f
        } else {
            abs(lastTime.x) < 0.5f
        }
        val settleY = targetYOffset
        val settledY = if (settleY != null) {
            abs(currentVelocity.y - settleY) < 0.5f && abs(targetXOffsetState) < 1f
        } else {
            abs(lastTime.y) < 0.5f
        }

        // Snapping exactly to each target removes the leftover error of up to 0.5 before the
        // anchor is settled.
        if (settledX && settledY) {
            val finalX = targetXOffset
            if (finalX != null) {
                xAnimatable.snapTo(finalX)
                currentVelocity = OffsetFactory.create(finalX, currentVelocity.y)
            }
            val finalY = targetYOffset
            if (finalY != null) {
                yAnimatable.snapTo(finalY)
                currentVelocity = OffsetFactory.create(currentVelocity.x, finalY)
            }
            ZoomMath.settleToAnchor(
                xAnimatable,
                yAnimatable,
                sourceAnimatable,
                scope,
                densityState,
                layoutState
            )
            isRunningState.value = false
            return@animation
        }
        // The baseline advances only after a step that did not end the animation.
        lastFrameTime = frameTime
    }
}
