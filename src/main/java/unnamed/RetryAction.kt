package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [inner] with a [StateScope] made from [source] and the current coroutine context.
 * The [variant]s all do the same work.
 */
fun retryAction(
    inner: suspend (StateScope) -> Unit,
    source: MutableState,
    variant: Int,
): suspend CoroutineScope.() -> Unit = when (variant) {
    // Each branch builds the same lambda; a new StateScope is made on every run, with the
    // coroutineContext of the scope that runs it.
    0 -> {
        { inner(StateScope(source, coroutineContext)) }
    }

    1 -> {
        { inner(StateScope(source, coroutineContext)) }
    }

    else -> {
        { inner(StateScope(source, coroutineContext)) }
    }
}
