// Stand-in: kotlinx-coroutines-android's HandlerContext (Dispatchers.Main): runs blocks, delays
// and timeouts on the main looper's Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ViewHolder extends MainCoroutineDispatcher implements DelaySupport {
    /** Dispatchers.Main. */
    public static final ViewHolder main = new ViewHolder(new Handler(Looper.getMainLooper()), false);

    public final Handler handler;
    private final boolean immediate;
    private ViewHolder immediateView;

    private ViewHolder(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    /** Dispatchers.Main.immediate: runs at once when already on the main thread. */
    @Override
    public ViewHolder getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateView == null) {
            immediateView = new ViewHolder(handler, true);
        }
        return immediateView;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The result of post is ignored; HandlerContext, when the looper rejects the block,
        // cancels the job and runs it on Dispatchers.IO.
        handler.post(block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void scheduleResume(long delayMillis, CancellableContinuation continuation) {
        Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        handler.postDelayed(resume, Math.min(delayMillis, 4611686018427387903L));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Cancellable scheduleTimeout(long timeMillis, Runnable callback, CoroutineContext context) {
        // A rejected post still returns a remover here; HandlerContext returns a no-op handle.
        handler.postDelayed(callback, Math.min(timeMillis, 4611686018427387903L));
        return new RemoveCallbackAction(this, callback);
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
