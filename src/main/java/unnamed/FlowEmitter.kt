package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowEmitter(
    @JvmField
    val kind: Int,
    @JvmField
    val delegate: Any?
) : g80 {
    /**
     * Kinds 0 and 1 wrap the collector and forward it to the delegate flow; the last kind runs a
     * block under a checking collector.
     */
    override fun a(collector: h80?, continuation: Continuation<Any?>?): Any? {
        val kind = this.kind
        val delegate = this.delegate
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                val outcome = (delegate as g80).a(hf(collector, 0), continuation)
                return if (outcome === suspended) outcome else unit
            }

            1 -> {
                val outcome = (delegate as g80).a(hf(collector, 1), continuation)
                return if (outcome === suspended) outcome else unit
            }

            else -> {
                // Reuse the caller's frame when it was created for this call
                val frame: x
                // The high bit marks a frame made for a previous call of this method; clearing it
                // and reusing the frame keeps the saved state.
                if (continuation is x && (continuation.j and Int.MIN_VALUE) != 0) {
                    continuation.j = continuation.j - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = x(this, continuation)
                }
                val resumeValue = frame.h
                val label = frame.j
                val emitter: bu
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitter = frame.g
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                    } catch (e: Throwable) {
                        // The checking collector is released on every path, including failure
                        // after resuming.
                        emitter.n()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val safeCollector = pi1(collector, frame.e)
                    val outcome: Any?
                    try {
                        frame.g = safeCollector
                        frame.j = 1
                        val returned = (delegate as Function2).invoke(safeCollector, frame)
                        // Any non-suspended result is reported as Unit, so the delegate's return
                        // value is not passed on.
                        outcome = if (returned !== suspended) unit else returned
                    } catch (e: Throwable) {
                        safeCollector.n()
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    emitter = safeCollector
                }
                emitter.n()
                return unit
            }
        }
    }
}
