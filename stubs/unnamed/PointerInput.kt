// Stand-in: Compose's pointer input for tap gestures (pointer scope, press scope, awaitEachGesture, the tap detector's body): gestures arrive whole, no pointer tracking; a remembered PointerInputElement runs its block on pointer events.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The pointer scope of one element: the host sends it whole gestures. */
class PointerInput {
    class Gesture(val kind: Int, val position: Long)

    private val gestures = Channel<Gesture>(Channel.UNLIMITED)

    fun send(kind: Int, position: Long) {
        gestures.trySend(Gesture(kind, position))
    }

    suspend fun awaitGesture(): Gesture = gestures.receive()

    companion object {
        const val TAP = 0
        const val DOUBLE_TAP = 1
        const val LONG_PRESS = 2

        /** Modifier.pointerInput(key, block): the element keeps its key and its gesture block. */
        @JvmStatic
        fun pointerInput(modifier: Modifier, key: Any?, block: Any?): Modifier = modifier.then(PointerInputElement(key, block))
    }
}

/**
 * The element Modifier.pointerInput adds: a key and the suspend block run on the pointer scope.
 * Kept (remembered) by its composable, it stands for the pointer-input node too: the first event
 * starts block on the main thread with a GestureInputScope, as Compose starts it lazily, and
 * leaving the composition cancels it.
 */
class PointerInputElement(val key: Any?, val block: Any?) : Modifier, RememberObserver {
    /**
     * key is only kept; unlike Compose, a changed key never restarts block.
     */
    private var input: GestureInputScope? = null
    private var job: Job? = null

    /** Hands event to block, starting block (a suspend (GestureInputScope) -> Unit) on the first one. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(event: PointerEvent, density: Float) {
        val scope = input ?: GestureInputScope(density).also {
            input = it
            job = CoroutineScope(ViewHolder.main).launch(start = CoroutineStart.UNDISPATCHED) { (block as suspend (GestureInputScope) -> Unit)(it) }
        }
        scope.pointerScope.dispatch(event)
    }

    override fun onRemembered() {
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
        input = null
    }
}

/** The press scope handed to onPress. */
class GestureTracker(val input: PointerInput)

/** detectTapGestures' body for one gesture: onPress in scope, then the callback of the gesture's kind. */
class GestureHandlerLambda(
    private val scope: CoroutineScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val onDoubleTap: Function1<Any?, Any?>,
    private val onLongPress: Function1<Any?, Any?>,
    private val onTap: Function1<Any?, Any?>,
    private val tracker: GestureTracker,
    completion: Continuation<Any?>?
) {
    fun handle(gesture: PointerInput.Gesture) {
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(tracker, gesture.position, it) } }
        when (gesture.kind) {
            PointerInput.DOUBLE_TAP -> onDoubleTap.invoke(gesture.position)
            PointerInput.LONG_PRESS -> onLongPress.invoke(gesture.position)
            else -> onTap.invoke(gesture.position)
        }
    }
}

object GestureLoops {
    /** awaitEachGesture: hands each gesture of input to handler until cancelled. */
    @Suppress("UNCHECKED_CAST")
    fun awaitEach(input: PointerInput, handler: GestureHandlerLambda, continuation: Continuation<Any?>): Any? {
        val loop: suspend () -> Unit = {
            while (true) {
                handler.handle(input.awaitGesture())
            }
        }
        return loop.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
