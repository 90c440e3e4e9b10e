/*
 * Runs a drag gesture. After a first and a second down, and if enabledCheck allows, it follows the
 * pointer until it passes the touch slop and keeps the overshoot in positionState. settler and
 * nextStep then get that overshoot, nextStep gets each later nonzero move, and a released pointer
 * hands over to another one still pressed. The gesture ends with onEnd for the lifted change or
 * canScroll otherwise, and calls neither when no start is found.
 */
package unnamed

suspend fun DragScope.FlingAnimationCoroutine(
  enabledCheck: () -> Boolean,
  positionState: MutableTimeRef,
  orientation: Orientation?,
  settler: (ScrollItem, ScrollItem, OffsetValue) -> Unit,
  nextStep: (ScrollItem, OffsetValue) -> Unit,
  canScroll: () -> Unit,
  onEnd: (ScrollItem) -> Unit
) {

  // Read in the Initial pass; when enabledCheck is false it is consumed there, so later passes see
  // it as taken.
  val first = awaitFirst(false, EventPass.Initial)
  val canSnap = enabledCheck.invoke()
  if (!canSnap) {
    first.consume()
  }

  val second = awaitFirst(false)
  // Reset so that settler gets zero when snapping is off, or else the excess past the slop.
  positionState.value = 0L

  var current: ScrollItem?
  if (canSnap) {
    // Wait until the pointer has moved past the touch slop or the gesture is given up
    do {
      current = null
      var pointer = second.id
      if (!ScrollMath.isDone(currentEvent.changes, pointer)) {
        val configuration = viewConfiguration
        // Changes of type 2 multiply the scaled slop by ScrollMath.slopFactor; other types use the
        // scaled value alone.
        val touchSlop = if (second.type == 2) {
          configuration.scale * ScrollMath.slopFactor
        } else {
          configuration.scale
        }
        val tracker = FlingTracker(orientation)
        while (true) {
          val event = awaitPointerEvent(EventPass.Main)
          val item = event.changes.firstOrNull { PointerIds.same(it.id, pointer) }
          if (item == null || item.isDone()) {
            break
          }
          if (ChangeMath.isReleased(item)) {
            // Hand the gesture over to another pointer that is still down
            val otherDown = event.changes.firstOrNull { it.pressed } ?: break
            pointer = otherDown.id
            continue
          }

          val slopOrientation = tracker.orientation
          val change = OffsetValue.minus(item.position, item.previousPosition)
          val total = OffsetValue.plus(tracker.value, change)
          tracker.value = total
          // Without an orientation the straight-line length counts; otherwise only the absolute
          // movement on that axis counts, so cross-axis motion never reaches the slop.
          val distance = if (slopOrientation == null) {
            OffsetValue.distance(total)
          } else {
            Math.abs(if (slopOrientation == Orientation.Horizontal) OffsetValue.getX(total) else OffsetValue.getY(total))
          }
          val postSlop: OffsetValue? = if (distance >= touchSlop) {
            val accumulated = tracker.value
            val excess: Long
            if (slopOrientation == null) {
              val length = OffsetValue.distance(accumulated)
              // The unit vector is repacked with x in the high 32 bits and y in the low 32 bits,
              // like the source value; accumulated (6, 8) with slop 8 gives slop vector (4.8, 6.4)
              // and excess (1.2, 1.6).
              val unitX = Float.fromBits((accumulated shr 32).toInt()) / length
              val unitY = Float.fromBits((accumulated and 0xffffffffL).toInt()) / length
              val highBits = unitX.toRawBits().toLong()
              val lowBits = unitY.toRawBits()
              val slopVector = OffsetValue.scale(touchSlop, (lowBits.toLong() and 0xffffffffL) or (highBits shl 32))
              excess = OffsetValue.minus(tracker.value, slopVector)
            } else {
              val along = if (slopOrientation == Orientation.Horizontal) {
                OffsetValue.getX(accumulated)
              } else {
                OffsetValue.getY(accumulated)
              }
              val latest = tracker.value
              // The slop is taken off in the direction of travel: horizontal (-12, 3) with slop 8
              // gives remaining -4 and excess (-4, 3), with the cross value kept.
              val remaining = along - Math.signum(
                if (slopOrientation == Orientation.Horizontal) OffsetValue.getX(latest) else OffsetValue.getY(latest)
              ) * touchSlop
              val crossValue = tracker.value
              val cross = if (slopOrientation == Orientation.Horizontal) {
                OffsetValue.getY(crossValue)
              } else {
                OffsetValue.getX(crossValue)
              }
              excess = if (slopOrientation == Orientation.Horizontal) {
                Offset.create(remaining, cross)
              } else {
                Offset.create(cross, remaining)
              }
            }
            OffsetValue(excess)
          } else {
            null
          }

          if (postSlop != null) {
            val over = postSlop.packed
            // The crossing change is consumed and its excess stored; if it then reports done it
            // becomes current, else the tracker restarts at zero.
            item.consume()
            positionState.value = over
            if (item.isDone()) {
              current = item
              break
            }
            tracker.value = 0L
          } else {
            // Below the slop the Final pass is awaited; a change that is done after it ends the
            // search with no current.
            awaitPointerEvent(EventPass.Final)
            if (item.isDone()) {
              break
            }
          }
        }
      }
    } while (current != null && !current.isDone())
  } else {
    current = first
  }

  if (current == null) {
    return
  }

  // With snapping off, current is the first down and the offset passed is zero.
  settler.invoke(second, current, OffsetValue(positionState.value))
  nextStep.invoke(current, OffsetValue(positionState.value))

  // Follow the pointer until it is lifted or the gesture is consumed elsewhere
  var pointerId = current.id
  var result: ScrollItem? = null
  if (!ScrollMath.isDone(currentEvent.changes, pointerId)) {
    while (true) {
      var pointer = pointerId
      var change: ScrollItem?
      while (true) {
        val event = awaitPointerEvent(EventPass.Main)
        change = event.changes.firstOrNull { PointerIds.same(it.id, pointer) }
        if (change == null) {
          break
        }
        if (ChangeMath.isReleased(change)) {
          val otherDown = event.changes.firstOrNull { it.pressed } ?: break
          pointer = otherDown.id
        } else {
          // Movement is read on the tracked axis, or as distance; exactly zero keeps waiting,
          // which skips events that did not move.
          val delta = ChangeMath.positionDelta(change, true)
          val moved = if (orientation == null) {
            OffsetValue.distance(delta)
          } else if (orientation == Orientation.Vertical) {
            OffsetValue.getY(delta)
          } else {
            OffsetValue.getX(delta)
          }
          if (moved != 0.0f) {
            break
          }
        }
      }
      if (change == null || change.isDone()) {
        break
      }
      // A release only gets here when no other pointer was pressed in that event.
      if (ChangeMath.isReleased(change)) {
        result = change
        break
      }
      // nextStep gets the delta read with false; the change is consumed only after nextStep has
      // seen it.
      val delta = ChangeMath.positionDelta(change, false)
      nextStep.invoke(change, OffsetValue(delta))
      change.consume()
      pointerId = change.id
    }
  }

  if (result == null) {
    canScroll.invoke()
  } else {
    onEnd.invoke(result)
  }
}
