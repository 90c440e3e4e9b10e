// Stand-in: the task whose suspend run SuspendLambdaContinuation resumes. The first commit holds
// no body for run and nothing starts it, so a call completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SuspendingTask {
    public static Object run(SuspendingTask owner, Object first, Object second, Object source, Object collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
