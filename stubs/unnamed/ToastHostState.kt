// Stand-in: Material's SnackbarHostState and SnackbarResult (one message at a time, answered by action or dismiss).
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

enum class ToastResult { Dismissed, ActionPerformed }

class ToastHostState {
    /** The message shown now, or null; a host composable reads it to show the message and its action. */
    val current: MutableState = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT)

    private val queue = Mutex()

    /** Shows message with actionLabel until the action is taken or it is dismissed (also by cancelling). */
    suspend fun showToast(message: String, actionLabel: String?): ToastResult = queue.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                current.value = ToastData(message, actionLabel, continuation)
            }
        } finally {
            current.value = null
        }
    }

    class ToastData(val message: String, val actionLabel: String?, private val continuation: CancellableContinuation<ToastResult>) {
        fun performAction() {
            if (continuation.isActive) continuation.resume(ToastResult.ActionPerformed)
        }

        fun dismiss() {
            if (continuation.isActive) continuation.resume(ToastResult.Dismissed)
        }
    }
}
