// Stand-in: kotlinx-coroutines' completion handler (runs when a job completes or is cancelled).
package unnamed;

public abstract class CancelHandler {
    public abstract void onCancelled(Throwable cause);
}
