// Stand-in: Material's showSnackbar with an action on SnackbarHostState, and SnackbarResult.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

enum class ToastResult { Dismissed, ActionPerformed }

/** A shown message with an action: the host answers it with performAction or dismiss. */
class ToastData(val message: String, val actionLabel: String?, private val continuation: CancellableContinuation<ToastResult>) {
    fun performAction() {
        if (continuation.isActive) continuation.resume(ToastResult.ActionPerformed)
    }

    fun dismiss() {
        if (continuation.isActive) continuation.resume(ToastResult.Dismissed)
    }
}

/** Shows message with actionLabel until it is answered (or the caller is cancelled), then clears it. */
suspend fun SnackbarHostState.showToast(message: String, actionLabel: String?): ToastResult = try {
    // Not queued, unlike Material, where each showSnackbar waits its turn.
    suspendCancellableCoroutine { continuation ->
        currentToast.value = ToastData(message, actionLabel, continuation)
        showMessage(message)
    }
} finally {
    currentToast.value = null
    dismiss()
}
