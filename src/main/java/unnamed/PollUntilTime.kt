package unnamed

/**
 * Awaits down events until one arrives whose [ScrollItem.timestamp] is at least 40 ms after
 * that of [clock], and returns it.
 */
fun pollUntilTime(clock: ScrollItem): suspend DragScope.() -> ScrollItem = {
    val deadline = clock.timestamp + 40L
    var item: ScrollItem
    do {
        // Earlier down events are consumed and dropped; the loop only ends once one reaches the
        // deadline.
        item = awaitFirst()
    } while (item.timestamp < deadline)
    item
}
