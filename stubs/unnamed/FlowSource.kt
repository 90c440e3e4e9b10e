// Stand-in: kotlinx.coroutines.flow.Flow for merged flow classes that write their collect by hand,
// with the continuation passed in (collectWith); kotlinx's collect reaches them through it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface FlowSource : Flow<Any?> {
    /** collect(collector), its suspension written out: returns COROUTINE_SUSPENDED or Unit. */
    fun collectWith(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            @Suppress("UNCHECKED_CAST")
            collectWith(collector, continuation as Continuation<Any?>)
        }
    }
}
