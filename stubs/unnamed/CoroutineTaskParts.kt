// Stand-in: the Compose and kotlinx.coroutines pieces the merged CoroutineTask bodies call (sharing
// start, flow operators, frame loop, gesture/mutex blocks, swipe and scroll-capture states), under
// the names the merged code uses; the work goes to kotlinx.coroutines where it does it.
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs a suspend body with the continuation passed by hand: its result or COROUTINE_SUSPENDED. */
internal fun callSuspend(continuation: Continuation<Any?>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation)

/** Invokes a merged suspend block (value, continuation) from suspend code. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runBlock(block: Any?, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(value, c) }

/** Pointer-input scope a gesture body runs in. */
interface PointerInputScope
interface k7
interface mq0
interface p22
interface bj
/** An animation spec. */
interface AnimationSpec
/** An infinite transition whose frames the frame loop drives. */
interface InfiniteTransition
/** A transition target state. */
interface TargetState

/** Thrown when a body that never returns normally returns (Kotlin's own is internal to its library). */
class KotlinNothingValueException : RuntimeException()

/** A merged gesture (kind 0) or scroll (kind 1) block whose body is not in the tree: it completes at once with Unit. */
class GestureScrollBlock(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<Any?>?, kind: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
}

/** Mutation priority of a MutatorMutex. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** Compose's MutatorMutex: mutate runs block under the lock. */
class MutatorMutex {
    private val mutex = Mutex()
    /**
     * Priority is ignored here, and this call waits for the lock. Compose's MutatorMutex instead
     * cancels a running mutation of lower or equal priority, and cancels this call if the running
     * one has higher priority.
     */
    fun mutate(priority: MutatePriority, block: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { mutex.withLock { runBlock(block, null) } }
}

/** A scrollable node: mutatorMutex guards its scrolls, bringIntoViewRequests holds the pending requests. */
class ContentInViewNode {
    @JvmField val mutatorMutex = MutatorMutex()
    @JvmField val bringIntoViewRequests = BringIntoViewRequestPriorityQueue()
    @JvmField var isAnimationRunning = false
    @JvmField var trackingFocusedChild = false

    /** Waiting requests: resumeAndRemoveAll resumes them, cancelAndRemoveAll fails them with cause (or ends them with none). */
    class BringIntoViewRequestPriorityQueue {
        private val waiting = ArrayList<Continuation<Unit>>()
        fun resumeAndRemoveAll() = cancelAndRemoveAll(null)
        fun cancelAndRemoveAll(cause: Throwable?) {
            val all = ArrayList(waiting)
            waiting.clear()
            all.forEach { it.resumeWith(if (cause == null) Result.success(Unit) else Result.failure(cause)) }
        }
    }
}

/** Anchored swipe state: current holds the current value; animateTo settles it at the target. */
class AnchoredDraggableState(@JvmField val current: MutableState) {
    fun currentValue(): Any? = current.getValue()

    companion object {
        @JvmStatic fun animateTo(state: AnchoredDraggableState, target: Any?, spec: AnimationSpec?, velocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? {
            // The value jumps to target at once, and spec and velocity are ignored. Compose's
            // AnchoredDraggableState animates the offset to the target's anchor and only then
            // settles the value.
            state.current.setValue(target)
            return Unit
        }
    }
}

/** Integer bounds. */
class IntRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Scroll capture of a scrollable: nothing scrolls here, so the captured area is the one asked for. */
class ComposeScrollCaptureCallback {
    companion object {
        @JvmStatic fun onScrollCaptureImageRequest(capture: ComposeScrollCaptureCallback?, session: ScrollCaptureSession?, bounds: IntRect, continuation: Continuation<Any?>): Any? = bounds
    }
}

object RectHelper_androidKt {
    /** The bounds as an android Rect. */
    @JvmStatic fun toAndroidRect(bounds: IntRect?): Rect = if (bounds == null) Rect() else Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * This snapshotFlow emits the block's value once. Compose's emits again each time a snapshot state
 * read in the block changes.
 */
object SnapshotStateKt {
    /** snapshotFlow: emits the block's value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun snapshotFlow(block: Any?): Flow<Any?> = flow { emit((block as Function0<Any?>).invoke()) }
}

/** The sharing command flow of a start mode, built from the subscription count. */
class SharingCommandBlock(@JvmField val started: SharingStarted?, completion: Continuation<Any?>?)

/** transformLatest over the subscription count, as SharingStarted.command builds it. */
@Suppress("UNCHECKED_CAST")
class ChannelFlowTransformLatest(block: SharingCommandBlock, counts: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by (block.started!!.command(counts as StateFlow<Int>) as Flow<Any?>)

/** An equality comparer for distinct flows. */
class DistinctComparer(arity: Int, completion: Continuation<Any?>?, kind: Int)

/** distinctUntilChanged. */
class DistinctFlowImpl(upstream: Flow<Any?>, kind: Int, comparer: DistinctComparer) : Flow<Any?> by upstream.distinctUntilChanged()

/** A predicate: the subscription count is above zero. */
class HasSubscribers(arity: Int, completion: Continuation<Any?>?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Int) > 0
}

/** A predicate: the duration scale is above zero. */
class ScaleAboveZero(arity: Int, completion: Continuation<Any?>?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Float) > 0f
}

/** Flow operators with the continuation passed by hand. */
object FlowKt {
    /** Fusing: the flow as it is. */
    @JvmStatic fun fuse(flow: Flow<Any?>): Flow<Any?> = flow

    /** collectLatest(action). */
    @JvmStatic fun collectLatest(flow: Flow<Any?>, action: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { flow.collectLatest { runBlock(action, it) }; Unit }

    /** first(predicate). */
    @JvmStatic fun first(flow: Flow<Any?>, predicate: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { flow.first { runBlock(predicate, it) as Boolean } }
}

/** The duration scale of the scope's context: no motion scale is set here, so 1. */
class DurationScaleLambda(kind: Int, capture: Any?) : Function0<Any?> {
    override fun invoke(): Any? = 1f
}

/** The frame callback of an infinite transition; nothing animates here. */
class InfiniteTransitionFrame(toolingOverride: MutableState?, transition: InfiniteTransition?, scale: kotlin.jvm.internal.Ref.FloatRef, scope: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? = Unit
}

/** The frame clock of a context: withFrameNanos runs onFrame at the next frame. */
object MonotonicFrameClock {
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock = this

    @Suppress("UNCHECKED_CAST")
    fun withFrameNanos(onFrame: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { (onFrame as Function1<Any?, Any?>).invoke(FrameClock.awaitFrame()) }
}

/** A seekable transition: its current state, progress fraction, running transition and lock. */
class SeekableTransitionState(@JvmField val currentState: MutableState, @JvmField val fraction: FloatState, @JvmField val transition: Any?) {
    @JvmField val mutex = Mutex()
}

/** A transition, as far as its total duration in nanoseconds. */
class Transition(@JvmField val totalDurationNanos: State)

/** Locks the mutex for block. */
object MutexKt {
    @JvmStatic fun withLock(mutex: Mutex, block: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { mutex.withLock { runBlock(block, null) } }
}

/** Moves the transition to target: its state becomes the target. */
class AnimateToTarget(transition: Any?, private val owner: SeekableTransitionState, private val target: TargetState?, completion: Continuation<Any?>?) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        owner.currentState.setValue(target)
        return Unit
    }
}

/** The progress update of a seek: progress takes each value; at zero the target becomes current. */
class SeekProgressUpdate(scope: Any?, private val owner: SeekableTransitionState, private val target: TargetState?, kind: Int) : Function2 {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        owner.fraction.setFloatValue(value as Float)
        if (value == 0f) owner.currentState.setValue(target)
        return Unit
    }
}

/** animate(from, to, spec, block): no time passes here, so block gets the end value. */
object SuspendAnimationKt {
    @JvmStatic fun animate(from: Float, to: Float, spec: Any?, block: Function2, continuation: Continuation<Any?>, mask: Int): Any? {
        // This calls block once, with zero velocity, and returns without waiting for frames.
        // Compose's animate calls block on every frame with the animated value and velocity.
        block.invoke(to, 0f)
        return Unit
    }
}

/** A running entry of a latest-wins runner. */
class RunningEntry(@JvmField val job: kotlinx.coroutines.Job, @JvmField val value: Any?)

/** The context key of an infinite-animation policy (none is set here). */
object InfiniteAnimationPolicy : CoroutineContext.Key<CoroutineContext.Element>
