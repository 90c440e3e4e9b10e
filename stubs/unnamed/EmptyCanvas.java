// Stand-in: Compose UI graphics' placeholder Android canvas (draws nowhere).
package unnamed;

import android.graphics.Canvas;

public final class EmptyCanvas {
    public static final Canvas canvas = new Canvas();

    private EmptyCanvas() {
    }
}
