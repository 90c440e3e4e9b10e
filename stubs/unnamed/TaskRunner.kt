// Stand-in: Compose's window recomposer pieces (Recomposer run loop, its Ref and motion duration scale, the animator duration scale flow, the frame clock of a context).
package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recomposer of a window: the composer stand-in recomposes on state changes by itself, so
 * its run loop only stays until close.
 */
class TaskRunner(val dispatcher: CoroutineContext = EmptyCoroutineContext) {
    private val closed = CompletableDeferred<Unit>()

    fun close() {
        closed.complete(Unit)
    }

    suspend fun awaitClose() {
        closed.await()
    }
}

/** runRecomposeAndApplyChanges: the runner's loop, given the scope and frame clock it runs with. */
class RunnerTaskLambda(private val runner: TaskRunner, completion: Continuation<Any?>?) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: Any?, clock: Any?, continuation: Any?): Any? =
        suspend { runner.awaitClose() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Compose's Ref: a holder set once the content exists. */
class ContentRef {
    var value: Any? = null
}

/** The content's motion duration scale (animations run scale times as long). */
class ScalableContent {
    val scale = FloatState(1f)
}

/** The system's animator duration scale as a flow, kept current by a settings observer. */
class DisplayScale private constructor(val flow: MutableStateFlow<Float>) {
    fun getValue(): Any? = flow.value

    companion object {
        private val flows = HashMap<Context, DisplayScale>()

        fun observe(context: Context): DisplayScale = synchronized(flows) {
            flows.getOrPut(context) {
                val resolver = context.contentResolver
                fun read() = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
                val flow = MutableStateFlow(read())
                resolver.registerContentObserver(
                    Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
                    object : ContentObserver(Handler(Looper.getMainLooper())) {
                        override fun onChange(selfChange: Boolean) {
                            flow.value = read()
                        }
                    })
                DisplayScale(flow)
            }
        }
    }
}

/** Copies each new duration scale into the content's scale. */
class ScaleSyncLambda(private val scale: DisplayScale, private val content: ScalableContent, completion: Continuation<Any?>?, val kind: Int) : Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val sync: suspend () -> Unit = { scale.flow.collect { content.scale.setFloatValue(it) } }
        return sync.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Ignores context; Compose's monotonicFrameClock reads it from the context and throws when none is
 * there.
 */
object FrameClocks {
    /** The frame clock that work in context waits on (the one stand-in clock). */
    fun from(context: CoroutineContext): FrameClock = FrameClock
}
