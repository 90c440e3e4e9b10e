// Stand-in: Compose UI's TextLayout wrapper over an Android Layout.
package unnamed;

import android.text.Layout;

public final class LayoutWrapper {
    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    /** The line's end offset (Layout.getLineEnd). */
    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }
}
