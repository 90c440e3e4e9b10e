// Stand-in: Compose's MutatorMutex parts (the current mutation, its lock over kotlinx's Mutex, the interrupt) and Job's context key.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** A new mutation cancels the one running, then takes the lock. */
class MutationGuard {
    val currentMutation = AtomicReference<MutationEntry?>(null)
    val lock = SuspendLock()
}

class MutationEntry(val job: Job)

class SuspendLock {
    private val mutex = Mutex()

    /** Waits for the lock; resumes continuation once it is held. */
    @Suppress("UNCHECKED_CAST")
    fun acquire(continuation: Continuation<Any?>): Any? =
        suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun release(owner: Any?) = mutex.unlock(owner)
}

/** The cancellation cause given to a mutation that a newer one replaced. */
class InterruptedMutationException(message: String, mask: Int) : CancellationException(message)

object ContextKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}
