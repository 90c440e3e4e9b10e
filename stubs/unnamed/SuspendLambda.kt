// Stand-in: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) for the
// merged suspend-lambda classes, Java and Kotlin ones, which write create(completion, value) and
// invokeSuspend over the plain resume value.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The merged classes keep their label state machines in invokeSuspend. Launching (through
 * invoke), suspending, delays, cancellation and completion stay with kotlin-stdlib and
 * kotlinx.coroutines; a resume runs the body on the dispatcher of the coroutine's context.
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** A fresh copy that runs this lambda's body with value as its receiver, then resumes completion. */
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    /** The body: goes on from the label the instance holds, with the value (or failure) it was resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val value = if (failure != null) ResultChecks.failure(failure) else result.getOrNull()
        // Kotlin's BaseContinuationImpl runs the body in place and leaves dispatch to its
        // intercepted wrapper.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeHere(value) })
        } else {
            resumeHere(value)
        }
    }

    private fun resumeHere(value: Any?) {
        val outcome = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
