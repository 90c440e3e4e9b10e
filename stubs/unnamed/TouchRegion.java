// Stand-in: Compose UI's record of one semantics node and the window area it covers for touch.
package unnamed;

import android.graphics.Rect;

public final class TouchRegion {
    public final SessionHandle node;
    public final Rect bounds;

    public TouchRegion(SessionHandle node, Rect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
