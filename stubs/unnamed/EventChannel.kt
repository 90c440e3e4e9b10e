// Stand-in: kotlinx's Channel as merged suspend lambdas read it (continuation passed by hand, tryReceive's failure as a value).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** A channel of values; senders use channel, the merged receive loops iterator and tryReceive. */
class EventChannel(val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun iterator(): EventChannelIterator = EventChannelIterator(channel.iterator())

    /** The next value if one is waiting, else ChannelFailure. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ChannelFailure
    }
}

class EventChannelIterator(private val iterator: ChannelIterator<Any?>) {
    /** Waits for a value or the channel's close; resumes continuation with true or false. */
    @Suppress("UNCHECKED_CAST")
    fun hasNext(continuation: Continuation<Any?>): Any? =
        suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

    fun next(): Any? = iterator.next()
}

/** What tryReceive gives when no value is waiting. */
object ChannelFailure
