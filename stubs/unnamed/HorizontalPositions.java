// Stand-in: Compose UI's HorizontalPositionCache: the horizontal position of an offset's
// leading or trailing edge.
package unnamed;

import android.text.Layout;

public final class HorizontalPositions {
    public final LayoutWrapper layout;

    public HorizontalPositions(LayoutWrapper layout) {
        this.layout = layout;
    }

    /** The primary or secondary horizontal at offset (upstream edge when upstream is set). */
    public float get(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout text = layout.layout;
        int clamped = Math.min(offset, text.getText().length());
        return primary ? text.getPrimaryHorizontal(clamped) : text.getSecondaryHorizontal(clamped);
    }
}
