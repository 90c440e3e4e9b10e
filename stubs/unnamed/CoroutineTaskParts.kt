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

/** Thrown when a body that never returns normally returns (Kotlin's KotlinNothingValueException). */
class mp : RuntimeException()

/** Pointer-input scope a gesture body runs in. */
interface d8
interface k7
interface mq0
interface p22
interface bj
/** An animation spec. */
interface gb
/** An infinite transition whose frames the frame loop drives. */
interface cj0
/** A transition target state. */
interface qx0

/** A merged gesture/mutation block whose body is not in the tree: it completes at once with Unit. */
class i7(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<Any?>?, kind: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
}

/** Mutation priority of a MutatorMutex. */
enum class cx0 { Default, UserInput, PreventUserInput }

/** Compose's MutatorMutex: e runs block under the lock. */
class MutatorMutex {
    private val mutex = Mutex()
    fun e(priority: cx0, block: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { mutex.withLock { runBlock(block, null) } }
}

/** A scrollable node: r guards its scrolls, t holds the pending requests, y busy, w pending. */
class bt {
    @JvmField val r = MutatorMutex()
    @JvmField val t = Requests()
    @JvmField var y = false
    @JvmField var w = false

    /** Waiting requests: e resumes them, b fails them with cause (or ends them with none). */
    class Requests {
        private val waiting = ArrayList<Continuation<Unit>>()
        fun e() = b(null)
        fun b(cause: Throwable?) {
            val all = ArrayList(waiting)
            waiting.clear()
            all.forEach { it.resumeWith(if (cause == null) Result.success(Unit) else Result.failure(cause)) }
        }
    }
}

/** Anchored swipe state: e holds the current value; c settles it at the target. */
class da(@JvmField val e: MutableState) {
    fun d(): Any? = e.getValue()

    companion object {
        @JvmStatic fun c(state: da, target: Any?, spec: gb?, velocity: Any?, continuation: Continuation<Any?>, mask: Int): Any? {
            state.e.setValue(target)
            return Unit
        }
    }
}

/** Integer bounds (left, top, right, bottom). */
class dk0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** Scroll capture of a scrollable: nothing scrolls here, so the captured area is the one asked for. */
class yq {
    companion object {
        @JvmStatic fun a(capture: yq?, session: ScrollCaptureSession?, bounds: dk0, continuation: Continuation<Any?>): Any? = bounds
    }
}

object ut0 {
    /** The bounds as an android Rect. */
    @JvmStatic fun L(bounds: dk0?): Rect = if (bounds == null) Rect() else Rect(bounds.a, bounds.b, bounds.c, bounds.d)

    /** snapshotFlow: emits the block's value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun K(block: Any?): Flow<Any?> = flow { emit((block as Function0<Any?>).invoke()) }
}

/** The sharing command flow of a start mode, built from the subscription count. */
class ns1(@JvmField val started: SharingStarted?, completion: Continuation<Any?>?)

/** transformLatest over the subscription count, as SharingStarted.command builds it. */
@Suppress("UNCHECKED_CAST")
class fm(block: ns1, counts: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by (block.started!!.command(counts as StateFlow<Int>) as Flow<Any?>)

/** An equality comparer for distinct flows. */
class me1(arity: Int, completion: Continuation<Any?>?, kind: Int)

/** distinctUntilChanged. */
class n80(upstream: Flow<Any?>, kind: Int, comparer: me1) : Flow<Any?> by upstream.distinctUntilChanged()

/** A predicate: the subscription count is above zero. */
class u80(arity: Int, completion: Continuation<Any?>?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Int) > 0
}

/** A predicate: the duration scale is above zero. */
class bj0(arity: Int, completion: Continuation<Any?>?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = (value as Float) > 0f
}

/** Flow operators with the continuation passed by hand. */
object k12 {
    /** Fusing: the flow as it is. */
    @JvmStatic fun A(flow: Flow<Any?>): Flow<Any?> = flow

    /** collectLatest(action). */
    @JvmStatic fun s(flow: Flow<Any?>, action: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { flow.collectLatest { runBlock(action, it) }; Unit }

    /** first(predicate). */
    @JvmStatic fun D(flow: Flow<Any?>, predicate: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { flow.first { runBlock(predicate, it) as Boolean } }
}

/** The frame loop's duration scale. */
class xe1 {
    @JvmField var d = 0f
}

/** The duration scale of the scope's context: no motion scale is set here, so 1. */
class k(kind: Int, capture: Any?) : Function0<Any?> {
    override fun invoke(): Any? = 1f
}

/** The frame callback of an infinite transition; nothing animates here. */
class z9(toolingOverride: MutableState?, transition: cj0?, scale: xe1, scope: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? = Unit
}

/** The frame clock of a context: q runs onFrame at the next frame. */
object d72 {
    @JvmStatic fun i(context: CoroutineContext): d72 = this

    @Suppress("UNCHECKED_CAST")
    fun q(onFrame: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { (onFrame as Function1<Any?, Any?>).invoke(FrameClock.awaitFrame()) }
}

/** A seekable transition: c the current state, h_2 the progress, e the running transition, k its lock. */
class cm1(@JvmField val c: MutableState, @JvmField val h_2: FloatState, @JvmField val e: Any?) {
    @JvmField val k = Mutex()
}

/** Durations of a transition: l holds the total in nanoseconds. */
class r02(@JvmField val l: State)

/** Locks the mutex for block. */
object gx0 {
    @JvmStatic fun a(mutex: Mutex, block: Any?, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { mutex.withLock { runBlock(block, null) } }
}

/** Moves the transition to target: its state becomes the target. */
class wl1(transition: Any?, private val owner: cm1, private val target: qx0?, completion: Continuation<Any?>?) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        owner.c.setValue(target)
        return Unit
    }
}

/** The progress update of a seek: progress takes each value; at zero the target becomes current. */
class u5(scope: Any?, private val owner: cm1, private val target: qx0?, kind: Int) : Function2 {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        owner.h_2.setFloatValue(value as Float)
        if (value == 0f) owner.c.setValue(target)
        return Unit
    }
}

/** animate(from, to, spec, block): no time passes here, so block gets the end value. */
object ku0 {
    @JvmStatic fun l(from: Float, to: Float, spec: Any?, block: Function2, continuation: Continuation<Any?>, mask: Int): Any? {
        block.invoke(to, 0f)
        return Unit
    }
}

/** A running entry of a latest-wins runner: a its job, b its value. */
class bo1(@JvmField val a: kotlinx.coroutines.Job, @JvmField val b: Any?)

/** The context key of an infinite-animation policy (none is set here). */
object InfiniteAnimationPolicy : CoroutineContext.Key<CoroutineContext.Element>
