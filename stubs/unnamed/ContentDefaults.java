// Stand-in: androidx.activity.compose's default layout params for setContent.
package unnamed;

import android.view.ViewGroup;

public final class ContentDefaults {
    /** The compose view wraps its content. */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
