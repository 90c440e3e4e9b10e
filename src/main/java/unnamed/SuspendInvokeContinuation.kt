package unnamed

/**
 * Every mode just awaits block, so mode does not change the result.
 */
internal class SuspendInvokeContinuation(
    private val block: SafeCollector,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        when (mode) {
            0 -> block.await()
            1 -> block.await()
            else -> block.await()
        }
    }
}
