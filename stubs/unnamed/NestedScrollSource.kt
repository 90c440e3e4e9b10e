// Stand-in: Compose UI's NestedScrollConnection (post-scroll and post-fling; offsets and velocities packed).
package unnamed

interface NestedScrollSource {
    /** What this connection consumes of the offset a child left over. */
    fun computeFlingOffset(dragable: Long, available: Long, i: Int): Long

    /** What this connection consumes of the velocity a child left over. */
    suspend fun performFling(dragable: Long, available: Long): FlingHelper
}
