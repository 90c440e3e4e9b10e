// Stand-in: Compose UI interop focus helpers (embedded view, its rect in the host, descendants).
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class FocusViews {
    private FocusViews() {
    }

    public static View getEmbeddedView(ViewFocusNode node) {
        View view = node.embeddedView;
        if (view == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }
        return view;
    }

    /** The embedded view's area in the host's coordinates. */
    public static Rect getFocusRect(FocusOwnerHandle owner, View host, View embedded) {
        Rect rect = new Rect();
        embedded.getDrawingRect(rect);
        if (host instanceof ViewGroup && containsDescendant(host, embedded)) {
            ((ViewGroup) host).offsetDescendantRectToMyCoords(embedded, rect);
        }
        return rect;
    }

    /** True when child is parent or lies anywhere below it. */
    public static boolean containsDescendant(View parent, View child) {
        if (child == parent) {
            return true;
        }
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
