/*
 * Wraps the window's WindowInsetsController so the status and navigation bars are shown or hidden
 * together as one systemBars group.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Shows or hides a window's system bars (the page viewer hides them while reading). */
public final class InsetsController {
    public final Window window;
    public final View view;

    public InsetsController(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    public void setSystemBarsVisible(boolean visible) {
        WindowInsetsController controller = window.getInsetsController();
        // With no controller, the call changes nothing.
        if (controller == null) {
            return;
        }
        if (visible) {
            controller.show(WindowInsets.Type.systemBars());
        } else {
            // The behaviour is set before hiding, so a swipe from the edge brings the bars back
            // only for a while.
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsets.Type.systemBars());
        }
    }
}
