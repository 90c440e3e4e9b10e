// Stand-in: kotlinx-coroutines' job state node the completion is finished for (no members used).
package unnamed;

public class Node {
}
