// Stand-in: the segment animation ScrollWrapperCoroutine hands its values to (start and end value,
// the lazy spec, the transition source, the damping). Nothing in the app starts it, so it only holds them.
package unnamed

class ItemsHolder(
    val startValue: Any,
    val endValue: Any,
    val spec: ValueProvider,
    val source: RangeSpec,
    val dampingFactor: Float,
    val completion: Any?,
)

suspend fun InnerScrollCoroutine(holder: ItemsHolder) {
}
