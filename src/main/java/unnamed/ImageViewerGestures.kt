package unnamed

import android.graphics.RectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.hypot

// The image viewer's gesture parts, built once by GestureDetectionCoroutine. The animatables are
// the scale, the pan offsets x and y, the vertical swipe offset and the backdrop alpha; sizeState
// holds the viewport size and boundsState the content size (PackedSize values).

/** Reads one animatable's current value. */
class SpringCallback(private val kind: Int, private val value: AnimatedFloat) : () -> Float {
    override fun invoke(): Float = (value.value as Number).toFloat()
}

/** Reads the two pan offsets as one packed offset. */
class DualSpringCallback(private val x: AnimatedFloat, private val kind: Int, private val y: AnimatedFloat) : () -> Long {
    override fun invoke(): Long = Offset.create((x.value as Number).toFloat(), (y.value as Number).toFloat())
}

/** Animates one animatable to a value (a double-tap zoom, the swipe offset, the backdrop). */
class SpringLaunch(private val scope: CoroutineScope, private val value: AnimatedFloat, private val kind: Int) : (Float) -> Unit {
    override fun invoke(target: Float) {
        // Each call launches its own 300 ms fast-out-slow-in tween.
        scope.launch { value.animateTo(target, AnimationSpecFactory.tween(300, EasingCurves.fastOutSlowIn)) }
    }
}

/** Animates both pan offsets to a packed offset. */
class DualSpringLaunch(private val scope: CoroutineScope, private val x: AnimatedFloat, private val y: AnimatedFloat, private val kind: Int) : (Long) -> Unit {
    override fun invoke(target: Long) {
        // Two separate launches, so x and y animate side by side.
        SpringLaunch(scope, x, kind).invoke(OffsetValue.getX(target))
        SpringLaunch(scope, y, kind).invoke(OffsetValue.getY(target))
    }
}

/** Whether a gesture is going on: a drag, a swipe or a running fling. */
class StateTripleCallback(private val a: MutableState, private val b: MutableState, private val c: MutableState) : () -> Boolean {
    /**
     * == true makes a null state count as false.
     */
    override fun invoke(): Boolean = a.value == true || b.value == true || c.value == true
}

/** Sets a flag (kind 10: the viewer's controls shown or hidden by a single tap). */
class StateCallback(private val state: MutableState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Toggles the flag. A null value counts as false and becomes true.
        state.value = state.value != true
    }
}

/** A drag begins: it is marked as going on. */
class DragStartHandler(
    private val scope: CoroutineScope, private val dragging: MutableState, private val scale: AnimatedFloat,
    private val offsetX: AnimatedFloat, private val offsetY: AnimatedFloat, private val sizeState: MutableState, private val boundsState: MutableState,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        dragging.value = true
    }
}

/**
 * A move of the pointers by pan with a zoom factor. Zoomed in (or pinching) it scales (1 to 5)
 * and pans inside the limits; at scale 1 a vertical move swipes the image and fades the backdrop.
 */
class DragUpdateHandler(
    private val scale: AnimatedFloat, private val swipe: AnimatedFloat, private val scope: CoroutineScope,
    private val offsetX: AnimatedFloat, private val offsetY: AnimatedFloat, private val sizeState: MutableState,
    private val boundsState: MutableState, private val dragging: MutableState, private val swiping: MutableState,
    private val touchBounds: RectF, private val onClose: () -> Unit, private val closing: MutableState,
    private val targetRect: MutableState, private val backdrop: AnimatedFloat,
) : (Long, Float) -> Unit {
    override fun invoke(pan: Long, zoom: Float) {
        // Read before launching, so the branch follows the scale at the time of the event.
        val current = (scale.value as Number).toFloat()
        scope.launch {
            // A zoom other than 1 takes this path even at scale 1, so a pinch never swipes.
            if (current > 1f || zoom != 1f) {
                // For example, scale 4 with zoom 1.5 gives 6, held at 5. Scale 1.5 with zoom 0.5
                // gives 0.75, held at 1.
                val newScale = (current * zoom).coerceIn(1f, 5f)
                val moved = Offset.create((offsetX.value as Number).toFloat() + OffsetValue.getX(pan), (offsetY.value as Number).toFloat() + OffsetValue.getY(pan))
                // Clamped against the new scale, so the limits match the size being set.
                val clamped = ZoomMath.clampedOffset(boundsState, moved, newScale, (sizeState.value as PackedSize).packed)
                // snapTo, not animateTo, so the image follows the fingers without lag.
                scale.snapTo(newScale)
                offsetX.snapTo(OffsetValue.getX(clamped))
                offsetY.snapTo(OffsetValue.getY(clamped))
            } else {
                swiping.value = true
                val y = (swipe.value as Number).toFloat() + OffsetValue.getY(pan)
                swipe.snapTo(y)
                // For example, a 250 px swipe either way gives alpha 0.75. At 1000 px or more it
                // gives 0.
                backdrop.snapTo((1f - abs(y) / 1000f).coerceIn(0f, 1f))
            }
        }
    }
}

/** A drag ends: the first commit's StateSyncAction brings the scale back into 1 to 5 and the pan inside its limits. */
typealias DragStopHandler = StateSyncAction

/** A swipe ends: far enough (backdrop under 0.9) it closes the viewer back to the image's rect, else the backdrop returns. */
class BoundsGestureHandler(
    private val scope: CoroutineScope, private val dragging: MutableState, private val sizeState: MutableState,
    private val touchBounds: RectF, private val onClose: () -> Unit, private val closing: MutableState,
    private val targetRect: MutableState, private val scale: AnimatedFloat, private val offsetX: AnimatedFloat,
    private val offsetY: AnimatedFloat, private val backdrop: AnimatedFloat,
) : () -> Unit {
    override fun invoke() {
        dragging.value = false
        // Since alpha = 1 - |y| / 1000, under 0.9 means a swipe of more than 100 px.
        if ((backdrop.value as Number).toFloat() < 0.9f) {
            closing.value = true
            // The closing flag and target rect are set before onClose is called.
            targetRect.value = Collect.computeBounds(touchBounds, (sizeState.value as PackedSize).packed)
            onClose()
        } else {
            // The swipe offset is not reset here. The loop's swipeTo(0f) after endSwipe returns
            // it.
            SpringLaunch(scope, backdrop, 0).invoke(1f)
        }
    }
}

/**
 * The gesture loop: a second down within the double-tap timeout toggles the zoom (2 or back to 1);
 * otherwise moves pan and zoom until the pointers are up, then the drag is settled or the swipe
 * ended; a down and up without moving is a tap (remembered for a double tap, toggling the controls).
 */
class GestureLoop(
    private val busy: () -> Boolean, private val panOffset: () -> Long, private val stop: () -> Any?,
    private val update: (Long, Float) -> Unit, private val downTime: MutableTimeRef, private val doubleTapTimeout: Long,
    private val lastTapTime: MutableTimeRef, private val density: Float, private val start: (Long) -> Unit,
    private val scope: CoroutineScope, private val scale: () -> Float, private val size: Long,
    private val zoomTo: (Float) -> Unit, private val panTo: (Long) -> Unit, private val overflow: StatePairCallback,
    private val sizes: StatePairCallback, private val swipeTo: (Float) -> Unit, private val backdropTo: (Float) -> Unit,
    private val onTap: () -> Unit, private val endSwipe: () -> Unit, completion: Any?,
) : suspend (DragScope) -> Unit {
    override suspend fun invoke(events: DragScope) {
        while (true) {
            val down = events.awaitFirst(false)
            downTime.value = down.timestamp
            // 0 means no pending tap. With a 300 ms timeout, downs at 1000 and 1250 form a double
            // tap.
            if (lastTapTime.value != 0L && down.timestamp - lastTapTime.value <= doubleTapTimeout) {
                // Cleared so a third tap starts a new pair.
                lastTapTime.value = 0L
                // A scale within 5% of 1 counts as unzoomed and zooms to 2.
                if (scale() > 1.05f) {
                    zoomTo(1f)
                    // Pan resets only when zooming out. Zooming to 2 keeps the offsets.
                    panTo(0L)
                } else {
                    zoomTo(2f)
                }
                // Waits until every pointer is up, so the second tap's release is not taken as a
                // drag or a tap.
                while (events.awaitPointerEvent().changes.any { it.pressed }) {
                }
                continue
            }
            start(down.position)
            var moved = false
            var swiped = false
            var previous = listOf(down)
            while (true) {
                val pressed = events.awaitPointerEvent().changes.filter { it.pressed }
                if (pressed.isEmpty()) {
                    break
                }
                // A pointer that goes down or up moves the centroid without any pointer moving, so
                // that event neither pans nor zooms.
                val pan = if (pressed.size == previous.size) OffsetValue.minus(centroid(pressed), centroid(previous)) else 0L
                // For example, two fingers spreading from 100 px to 150 px apart give zoom 1.5.
                val zoom = if (pressed.size > 1 && previous.size == pressed.size) spread(pressed) / spread(previous) else 1f
                // The 8 dp slop applies to each event's pan alone, not the total. Once moved,
                // every later event updates.
                if (moved || hypot(OffsetValue.getX(pan), OffsetValue.getY(pan)) > 8f * density || zoom != 1f) {
                    moved = true
                    // Once set, swiped stays set for the rest of the gesture.
                    swiped = swiped || (scale() <= 1f && zoom == 1f)
                    update(pan, zoom)
                }
                previous = pressed
            }
            if (!moved) {
                lastTapTime.value = down.timestamp
                onTap()
            } else if (swiped) {
                endSwipe()
                swipeTo(0f)
            } else {
                // A zoom or pan ends: the drag is settled.
                stop()
            }
        }
    }

    private fun centroid(items: List<ScrollItem>): Long =
        Offset.create(items.map { OffsetValue.getX(it.position) }.average().toFloat(), items.map { OffsetValue.getY(it.position) }.average().toFloat())

    private fun spread(items: List<ScrollItem>): Float {
        val c = centroid(items)
        // At least 1, so the zoom ratio never divides by zero when the pointers coincide.
        return items.map { hypot(OffsetValue.getX(it.position) - OffsetValue.getX(c), OffsetValue.getY(it.position) - OffsetValue.getY(c)) }.average().toFloat().coerceAtLeast(1f)
    }
}
