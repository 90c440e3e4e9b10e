/*
 * Awaits the given deferred and discards its result. Every mode takes the same path, and a failed
 * deferred rethrows here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class SuspendInvokeContinuation(
    private val block: Deferred<*>,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> block.await()
            1 -> block.await()
            else -> block.await()
        }
    }
}
