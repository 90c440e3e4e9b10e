// Stand-in: Compose UI's AwaitPointerEventScope: pointer events, handed in by dispatch, awaited in passes.
package unnamed

import kotlinx.coroutines.channels.Channel

class DragScope(val viewConfiguration: TimingConfig = DefaultTimingConfig()) {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    private var currentPass: EventPass = EventPass.Final

    /** Queues an event for the awaiting handler (from a view's touch input). */
    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    /** A later pass of the current event returns that event again; otherwise the next event arrives. */
    suspend fun awaitPointerEvent(pass: EventPass = EventPass.Main): PointerEvent {
        if (pass > currentPass) {
            currentPass = pass
            return currentEvent
        }
        currentEvent = events.receive()
        currentPass = pass
        return currentEvent
    }

    /** awaitFirstDown: waits for an event in which every pointer has just gone down. */
    suspend fun awaitFirst(requireUnconsumed: Boolean = true, pass: EventPass = EventPass.Main): ScrollItem {
        while (true) {
            val changes = awaitPointerEvent(pass).changes
            if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isDone()) }) {
                return changes[0]
            }
        }
    }
}
