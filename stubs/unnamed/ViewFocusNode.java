// Stand-in: Compose UI interop focus node of an AndroidView (the embedded view and its host).
package unnamed;

import android.view.View;

public class ViewFocusNode {
    /** The host the node is attached to, or null while detached. */
    public ComposeHostView owner;
    /** The Android view the node embeds. */
    public View embeddedView;
    /** The child of the host that had focus last, or null. */
    public View focusedChild;
}
