/*
 * Produces a flow's emissions in one of three ways chosen by kind. Kinds 0 and 1 collect the Flow
 * in delegate through a ForwardingCollector tagged with the same kind. Any other kind treats
 * delegate as a suspend function that receives a collector checked against the frame's context,
 * driven by a small resumable state machine in an EmitterContinuation. In that path, the collector
 * is released on completion and on failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(
    @JvmField
    val kind: Int,
    @JvmField
    val delegate: Any?
) : FlowSource {
    /**
     * The return value is either COROUTINE_SUSPENDED or Unit; any value that completes collection
     * is reduced to Unit.
     */
    override fun collectWith(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any? {
        val kind = this.kind
        val delegate = this.delegate
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                val outcome = LaunchUtils.collect(delegate as Flow<*>, ForwardingCollector(collector, 0), continuation)
                return if (outcome === suspended) outcome else unit
            }

            1 -> {
                val outcome = LaunchUtils.collect(delegate as Flow<*>, ForwardingCollector(collector, 1), continuation)
                return if (outcome === suspended) outcome else unit
            }

            else -> {
                // Reuse the caller's frame when it was created for this call
                val frame: EmitterContinuation
                // A set sign bit marks a frame that is being resumed; removing it restores the
                // stored label. Any other continuation gets a new frame with label 0.
                if (continuation is EmitterContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitterContinuation(this, continuation)
                }
                val resumeValue = frame.result
                val label = frame.label
                val emitter: FlowCollector<Any?>
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitter = frame.collector
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                    } catch (e: Throwable) {
                        LaunchUtils.releaseCollector(emitter)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // The wrapped collector is stored in the frame before the call so that the
                    // label 1 path can release the same object after resuming.
                    val safeCollector = LaunchUtils.safeCollector(collector, frame.context)
                    val outcome: Any?
                    try {
                        frame.collector = safeCollector
                        frame.label = 1
                        val returned = (delegate as (Any?, Any?) -> Any?).invoke(safeCollector, frame)
                        // Any non-suspended return from the delegate counts as completion.
                        outcome = if (returned !== suspended) unit else returned
                    } catch (e: Throwable) {
                        LaunchUtils.releaseCollector(safeCollector)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                    emitter = safeCollector
                }
                // Release happens once, here on success or in the catch blocks on failure.
                LaunchUtils.releaseCollector(emitter)
                return unit
            }
        }
    }
}
