/*
 * Turns raw pointer events into tap, double-tap, one-pointer drag and two-pointer pinch gestures,
 * and reports each through the callbacks and sinks it was built with. Each press starts a fresh
 * inner loop that runs until every pointer lifts. The private fields carry per-gesture state
 * between events and are reset at each new press. On release, a pinch (phase) or a drag (count)
 * decides whether snapTarget, offsetSink with the fling velocity, or the tap logic runs. Tap
 * timing lives in animX and animY, which outlast one press and are shared with the launched
 * TapTimeoutJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class FlingTrackingContinuation(
    private val tracker: ActionCallback,
    private val timeSource: ActionCallback,
    private val snapTarget: ActionCallback,
    private val offsetSink: Block,
    private val animX: MutableTimeRef,
    private val threshold: Long,
    private val animY: MutableTimeRef,
    private val density: Float,
    private val sink: Block,
    private val scope: CoroutineScope,
    private val sizeProvider: ActionCallback,
    private val boundsSize: Long,
    private val sinkA: Block,
    private val scrollOffsets: Block,
    private val dragState: Block,
    private val holder: StatePairCallback,
    private val sinkB: Block,
    private val sinkC: Block,
    private val snapConfig: ActionCallback,
    private val snapChecker: ActionCallback,
) {

    /**
     * Pointer ids and positions from the last two-pointer event, used as the baseline for the next
     * pinch step; null outside a pinch.
     */
    private var items: List<Any?>? = null

    private var startTime = 0L

    /**
     * Time of the last velocity sample; it starts at the press time, so the first drag sample
     * spans from the press.
     */
    private var lastTime = 0L

    /**
     * Latest drag velocity as a packed offset in position units per second, taken from the most
     * recent step only; sent to offsetSink on release.
     */
    private var velocity = 0L

    /**
     * Content offset read from timeSource when a drag starts; the drag distance is added to it.
     */
    private var offset = 0L

    /**
     * Point the drag is measured from: the press point, or the remaining pointer after a pinch
     * ends. On a release with no drag it is also the tap position.
     */
    private var pending = 0L

    /**
     * Nonzero once a one-pointer drag is active; it selects the fling path on release.
     */
    private var count = 0

    /**
     * Nonzero while a pinch is in progress. It is set on the first two-pointer event and cleared
     * when the pinch drops to one pointer.
     */
    private var phase = 0

    // Set once a single pointer has moved past the density threshold
    private var slopPassed = 0

    suspend operator fun invoke(dragScope: DragScope) {
        while (true) {
            // Events with no pressed pointer are skipped until a press arrives.
            val down = dragScope.awaitPointerEvent(EventPass.Main).changes.firstOrNull { it.pressed }
                ?: continue
            lastTime = System.currentTimeMillis()
            pending = down.position
            tracker()
            offset = (timeSource() as OffsetValue).packed
            // Per-gesture state is reset here so nothing carries over from the previous press.
            items = null
            slopPassed = 0
            phase = 0
            count = 0
            startTime = lastTime
            velocity = 0L

            while (true) {
                val event = dragScope.awaitPointerEvent(EventPass.Main)
                val active = event.changes.filter { it.pressed }
                val now = System.currentTimeMillis()

                // All pointers have lifted. The outcome is picked by priority (pinch first, then
                // drag, then tap), and the break returns to the outer loop to wait for the next
                // press.
                if (active.isEmpty()) {
                    if (phase != 0) {
                        snapTarget()
                    } else if (count != 0) {
                        offsetSink(OffsetValue(velocity))
                    } else if (now - animX.value in 1..threshold &&
                        OffsetValue.distance(OffsetValue.minus(pending, animY.value)) < density * 2f
                    ) {
                        // A second tap counts only if the gap since the recorded tap is 1 to
                        // threshold ms and it lands within twice density of that tap; with density
                        // 3, a 5-unit miss still qualifies. Setting animX to 0 makes the next tap
                        // a first tap again, since now minus 0 falls outside the range.
                        animX.value = 0L
                        sink(OffsetValue(pending))
                    } else {
                        // Otherwise this is a first tap: its time and position are recorded for a
                        // possible second tap, and the timeout job that shares them is started.
                        animX.value = now
                        animY.value = pending
                        scope.launch(
                            block = TapTimeoutJob(animX, threshold, snapConfig, snapChecker),
                        )
                    }
                    break
                }

                when {
                    // Only the first two pressed pointers drive the pinch; any further pointers
                    // are ignored but their changes are still consumed.
                    active.size >= 2 -> {
                        val first = active[0]
                        val second = active[1]
                        val firstPosition = first.position
                        val secondPosition = second.position
                        val current = listOf(
                            Pair(PointerKey(first.id), OffsetValue(firstPosition)),
                            Pair(PointerKey(second.id), OffsetValue(secondPosition)),
                        )
                        // The first two-pointer event only records a baseline and enters pinch
                        // mode, so no zoom or pan is applied until the next event.
                        if (phase == 0) {
                            for (item in event.changes) {
                                item.consume()
                            }
                            items = current
                            phase = 1
                        } else {
                            val previous = items
                            // With no usable two-entry baseline this step applies nothing, but
                            // items is still refreshed below.
                            if (previous != null && previous.size == 2) {
                                val byPointer = (previous as List<Pair<Any?, Any?>>).toMap()
                                // Previous positions are matched by pointer id, falling back to
                                // list order when an id is not in the baseline.
                                val previousFirst = (byPointer[PointerKey(first.id)] as OffsetValue?)?.packed
                                    ?: ((previous[0] as Pair<*, *>).second as OffsetValue).packed
                                val previousSecond = (byPointer[PointerKey(second.id)] as OffsetValue?)?.packed
                                    ?: ((previous[1] as Pair<*, *>).second as OffsetValue).packed

                                val previousSpan = OffsetValue.distance(OffsetValue.minus(previousFirst, previousSecond))
                                val currentSpan = OffsetValue.distance(OffsetValue.minus(firstPosition, secondPosition))
                                // A previous span at or below 0.5 would make the ratio unstable,
                                // so zoom stays 1 then.
                                val zoom = if (previousSpan > 0.5f) currentSpan / previousSpan else 1f

                                // Pivot leans towards the pointer that moved less
                                val firstMove = OffsetValue.distance(OffsetValue.minus(firstPosition, previousFirst))
                                val secondMove = OffsetValue.distance(OffsetValue.minus(secondPosition, previousSecond))
                                val totalMove = firstMove + secondMove
                                val pivot = if (totalMove > 0.5f) {
                                    // Each weight is the other pointer's share of the movement. If
                                    // the first pointer moved 0 and the second moved 10,
                                    // firstWeight is 1 and the pivot sits on the first pointer.
                                    val firstWeight = secondMove / totalMove
                                    val secondWeight = firstMove / totalMove
                                    Offset.create(
                                        OffsetValue.getX(firstPosition) * firstWeight + OffsetValue.getX(secondPosition) * secondWeight,
                                        OffsetValue.getY(firstPosition) * firstWeight + OffsetValue.getY(secondPosition) * secondWeight,
                                    )
                                } else {
                                    // When both pointers barely moved, the pivot is the plain
                                    // midpoint.
                                    Offset.create(
                                        (OffsetValue.getX(firstPosition) + OffsetValue.getX(secondPosition)) / 2f,
                                        (OffsetValue.getY(firstPosition) + OffsetValue.getY(secondPosition)) / 2f,
                                    )
                                }

                                val previousCenter = Offset.create(
                                    (OffsetValue.getX(previousFirst) + OffsetValue.getX(previousSecond)) / 2f,
                                    (OffsetValue.getY(previousFirst) + OffsetValue.getY(previousSecond)) / 2f,
                                )
                                val currentCenter = Offset.create(
                                    (OffsetValue.getX(firstPosition) + OffsetValue.getX(secondPosition)) / 2f,
                                    (OffsetValue.getY(firstPosition) + OffsetValue.getY(secondPosition)) / 2f,
                                )
                                // Pan is how far the midpoint between the two pointers moved since
                                // the last event.
                                val pan = OffsetValue.minus(currentCenter, previousCenter)

                                var scale = (sizeProvider() as Number).toFloat()
                                // The floor keeps the ratio below finite.
                                if (scale < 0.01f) {
                                    scale = 0.01f
                                }
                                // The new scale is kept within 0.5 to 6.
                                val newScale = (zoom * scale).coerceIn(0.5f, 6f)
                                // The pivot is shifted to be relative to the bounds center;
                                // boundsSize packs width in the high 32 bits and height in the low
                                // 32.
                                val pivotX = OffsetValue.getX(pivot) - (boundsSize shr 32).toInt() / 2f
                                val pivotY = OffsetValue.getY(pivot) - (boundsSize and 0xffffffffL).toInt() / 2f
                                val ratio = newScale / scale
                                val currentOffset = (timeSource() as OffsetValue).packed
                                val remainder = 1f - ratio
                                // Scaling the offset by ratio and adding pivot times one minus
                                // ratio keeps the pivot fixed on screen. With offset 0, pivot x
                                // 100 and scale going from 1 to 2, ratio is 2 and newX is minus
                                // 100.
                                val newX = OffsetValue.getX(currentOffset) * ratio + pivotX * remainder
                                val newY = OffsetValue.getY(currentOffset) * ratio + pivotY * remainder
                                val target = Offset.create(
                                    OffsetValue.getX(pan) + newX,
                                    OffsetValue.getY(pan) + newY,
                                )
                                sinkA(newScale)
                                scrollOffsets(OffsetValue(target))
                            }
                            // Consuming every change and storing the current pair makes this event
                            // the baseline for the next pinch step.
                            for (item in event.changes) {
                                item.consume()
                            }
                            items = current
                        }
                    }

                    // One pointer outside a pinch: first detect slop, then drag.
                    active.size == 1 && phase == 0 -> {
                        val change = active[0]
                        val delta = ChangeMath.positionDelta(change, false)
                        val position = change.position
                        // Events where the pointer did not move are ignored.
                        if (!OffsetValue.isEqual(delta, 0L)) {
                            // The drag is measured from pending, not from the last event, so it is
                            // the total distance since the press.
                            val drag = OffsetValue.minus(position, pending)
                            // On the first move past density, the current content offset becomes
                            // the drag base.
                            if (slopPassed == 0 && OffsetValue.distance(drag) > density) {
                                offset = (timeSource() as OffsetValue).packed
                                count = 1
                                slopPassed = 1
                            }
                            if (count != 0) {
                                val scale = (sizeProvider() as Number).toFloat()
                                var newY = 0f
                                // Above 1.05 the content is zoomed, so the drag pans it; otherwise
                                // the drag drives the vertical sinks.
                                if (scale > 1.05f) {
                                    // The pair's booleans say whether x and y may pan. A
                                    // disallowed x gives 0, and a disallowed y keeps 0.
                                    val axes = dragState(sizeProvider()) as Pair<*, *>
                                    val target = Offset.create(
                                        OffsetValue.getX(drag) + OffsetValue.getX(offset),
                                        OffsetValue.getY(drag) + OffsetValue.getY(offset),
                                    )
                                    val scaleValue = sizeProvider()
                                    val sizeState = holder.sizeState
                                    // constrained is the target clamped by ZoomMath. With target x
                                    // 400 and constrained x 300, the applied x is 333.33.
                                    val constrained = ZoomMath.clampedOffset(
                                        holder.boundsState,
                                        target,
                                        scaleValue as Float,
                                        (sizeState.value as PackedSize).packed,
                                    )
                                    // Past the bounds only a third of the drag is applied
                                    val newX = if (axes.first as Boolean) {
                                        (OffsetValue.getX(target) - OffsetValue.getX(constrained)) / 3f + OffsetValue.getX(constrained)
                                    } else {
                                        0f
                                    }
                                    if (axes.second as Boolean) {
                                        newY = (OffsetValue.getY(target) - OffsetValue.getY(constrained)) / 3f + OffsetValue.getY(constrained)
                                    }
                                    scrollOffsets(OffsetValue(Offset.create(newX, newY)))
                                } else {
                                    sinkB(OffsetValue.getY(drag))
                                    // The value falls from 1 with no vertical drag to 0 at 250 or
                                    // more; a drag of 125 in either direction gives 0.5.
                                    sinkC(1f - (abs(OffsetValue.getY(drag)) / 250f).coerceIn(0f, 1f))
                                }
                                var elapsed = now - lastTime
                                // Elapsed is at least 1, so the division below never divides by
                                // zero seconds.
                                if (elapsed < 1L) {
                                    elapsed = 1L
                                }
                                val seconds = elapsed / 1000f
                                // Velocity uses only this event's step: 10 units over 16 ms gives
                                // 625 per second.
                                val step = OffsetValue.minus(position, change.previousPosition)
                                velocity = Offset.create(OffsetValue.getX(step) / seconds, OffsetValue.getY(step) / seconds)
                                change.consume()
                                lastTime = now
                            }
                        }
                    }

                    // When a pinch drops to one pointer, the pinch is ended and a drag continues
                    // from the current offset and the remaining pointer, with slop already passed.
                    active.size == 1 -> {
                        // This branch is only reached after a pinch, since the branch above
                        // handles phase 0.
                        if (phase != 0) {
                            snapTarget()
                            offset = (timeSource() as OffsetValue).packed
                            pending = active[0].position
                            for (item in event.changes) {
                                item.consume()
                            }
                            slopPassed = 1
                            count = 1
                            items = null
                            lastTime = now
                            phase = 0
                        }
                    }
                }
            }
        }
    }
}
