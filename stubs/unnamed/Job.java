// Stand-in: kotlinx-coroutines' JobSupport, reduced to completing once and notifying its handlers.
package unnamed;

import java.util.ArrayList;

public class Job {
    public Object state;
    public boolean completed;
    public final ArrayList<CancelHandler> handlers = new ArrayList<>();

    /** The child after waiter, or null at the end of the chain. */
    public static Waiter nextOf(Waiter waiter) {
        return waiter.next;
    }

    /** The final state for the proposed value. */
    public Object completeState(Node node, Object value) {
        return value;
    }

    /** Completes with state and runs the waiting handlers once. */
    public void resume(Object state) {
        if (completed) {
            return;
        }
        this.state = state;
        completed = true;
        for (CancelHandler handler : new ArrayList<>(handlers)) {
            handler.onCancelled(null);
        }
        handlers.clear();
    }
}
