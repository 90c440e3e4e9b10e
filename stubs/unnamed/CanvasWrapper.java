// Stand-in: Compose UI graphics AndroidCanvas (the Android canvas a draw goes to, swappable).
package unnamed;

import android.graphics.Canvas;

public final class CanvasWrapper implements DrawableNode {
    public Canvas canvas = EmptyCanvas.canvas;

    /** Saves the canvas state, to be restored after a transformed draw. */
    public void flush() {
        canvas.save();
    }
}
