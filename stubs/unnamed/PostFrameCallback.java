// Stand-in: a Choreographer frame callback that runs a Runnable on the frame.
package unnamed;

import android.view.Choreographer;

public final class PostFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;
    public final int kind;

    public PostFrameCallback(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
