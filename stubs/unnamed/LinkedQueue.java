// Stand-in: kotlinx-coroutines' lock-free linked queue, as a concurrent queue.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class LinkedQueue extends ConcurrentLinkedQueue<Object> {
}
