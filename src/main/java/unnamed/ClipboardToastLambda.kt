package unnamed

import android.content.Context
import com.cydanor.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The toast offering a link found on the clipboard (kind 10): shows the link with an Add action
 * and gives the ToastResult the user chose.
 */
class ClipboardToastLambda(
    private val hostState: SnackbarHostState,
    private val link: String,
    private val context: Context,
    completion: Continuation<Any?>?,
    val kind: Int
) : Function2 {

    /**
     * The block runs on the caller's continuation. It may return COROUTINE_SUSPENDED while the
     * toast is up, then resumes with the ToastResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { hostState.showToast(link, context.getString(R.string.action_add)) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<ToastResult>)
}
