package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits out the double-tap timeout after a first tap. If no second tap cleared or replaced the
 * recorded tap time meanwhile, the tap counts as a single tap: the time is cleared and onTap runs,
 * when enabled allows it.
 */
fun TapTimeoutJob(
    tapTime: MutableTimeRef,
    timeout: Long,
    onTap: ActionCallback,
    enabled: ActionCallback,
): suspend CoroutineScope.() -> Unit = {
    val recorded = tapTime.value
    delay(timeout)
    if (tapTime.value == recorded && recorded != 0L) {
        tapTime.value = 0L
        if (enabled() == true) {
            onTap()
        }
    }
}
