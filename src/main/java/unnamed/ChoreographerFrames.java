/*
 * Runs a runnable on the calling thread's next Choreographer frame.
 */
package unnamed;

import android.view.Choreographer;

public abstract class ChoreographerFrames {
	public static void postFrame(final Runnable r) {
		Choreographer.getInstance().postFrameCallback(new PostFrameCallback(r, 0));
	}
}
