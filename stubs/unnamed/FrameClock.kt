// Stand-in: Compose's frame clock (withFrameNanos): waits about one 60 Hz frame, gives its time in nanoseconds.
package unnamed

import kotlinx.coroutines.delay

object FrameClock {
    suspend fun awaitFrame(): Long {
        delay(16L)
        return System.nanoTime()
    }
}
