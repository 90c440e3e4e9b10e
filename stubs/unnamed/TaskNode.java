// Stand-in: kotlinx.coroutines.scheduling's Task, the base of dispatched tasks.
package unnamed;

public abstract class TaskNode implements Runnable {
    public TaskNode() {
    }
}
