/*
 * Lets a ScrollController take part in nested scrolling. It passes nothing on while disabled and
 * reports back the share the controller consumed.
 */
package unnamed

class ScrollFlingConsumer(
  val controller: ScrollController,
  var enabled: Boolean
) : NestedScrollSource {

  override fun computeFlingOffset(
    dragable: Long,
    available: Long,
    i: Int
  ): Long {
    // The delta is reversed before dispatch and the consumed amount reversed back, so the result
    // matches the caller's direction.
    return if (!enabled || controller.scrollableState.isDone()) {
      0L
    } else {
      val logic = controller
      val delta = logic.toFloat(available)
      val reversed = logic.reverseIfNeeded(delta)
      val consumed = logic.scrollableState.dispatchDelta(reversed)
      val result = logic.reverseIfNeeded(consumed)
      logic.toOffset(result)
    }
  }

  override open suspend fun performFling(
    dragable: Long,
    available: Long
  ): FlingHelper {
    if (!enabled) {
      return FlingHelper(0L)
    }
    val remaining = controller.await(available)
    return FlingHelper(FlingHelper.subtract(available, remaining.packed))
  }
}
