// Stand-in: Compose UI focus FocusOwnerImpl (the focus owner of a host and its root focus node).
package androidx.compose.ui.focus;

import unnamed.FocusOwnerHandle;
import unnamed.FocusTargetNode;

public final class FocusOwnerImpl extends FocusOwnerHandle {
    /** The root focus target of the host. */
    public final FocusTargetNode rootFocusNode = new FocusTargetNode();
}
