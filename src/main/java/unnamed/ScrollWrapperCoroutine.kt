/*
 * Runs InnerScrollCoroutine on an ItemsHolder built from these five arguments plus a trailing
 * null.
 */
package unnamed

suspend fun ScrollWrapperCoroutine(
  startValue: Any,
  endValue: Any,
  flingSpec: ValueProvider,
  scrollRange: RangeSpec,
  dampingFactor: Float
) {
  InnerScrollCoroutine(
    ItemsHolder(
      startValue,
      endValue,
      flingSpec,
      scrollRange,
      dampingFactor,
      null
    )
  )
}
