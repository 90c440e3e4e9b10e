// Stand-in: Compose's LayoutNode, without measuring or drawing: keeps its measure policy,
// modifier, locals, key hash, children and (for interop) its Android view.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LayoutNode {
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public CompositionLocalMap locals = CompositionLocalMap.EMPTY;
    public int compositeKeyHash;
    /** The Android view this node shows (AndroidView interop), or null. */
    public View view;
    public LayoutNode parent;
    final ArrayList<LayoutNode> children = new ArrayList<>();
    ArrayList<LayoutNode> newChildren;

    public final List<LayoutNode> getChildren() {
        return children;
    }

    final void setChildren(List<LayoutNode> list) {
        for (LayoutNode old : children) {
            if (old.parent == this && !list.contains(old)) {
                old.parent = null;
                old.onDetached();
            }
        }
        children.clear();
        children.addAll(list);
        for (LayoutNode child : list) {
            child.parent = this;
        }
        newChildren = null;
    }

    /** Called when the node leaves the tree. */
    protected void onDetached() {
    }

    // ---- the node as its own coordinator (NodeCoordinator): nothing is measured or placed, so
    // every size and position is zero.

    /** Set while the coordinator is attached to a laid-out tree (never here). */
    public boolean isAttached;
    /** Packed measured size: width in the high 32 bits, height in the low ones. */
    public long measuredSize;
    /** A rectangle kept for touch-bounds computation, reused between calls. */
    public MutableRect touchRect;

    public final LayoutNode getCoordinator() {
        return this;
    }

    public final long getPositionOffset() {
        return 0L;
    }

    /** Maps a position into this node's own coordinates (no offset here). */
    public final long toLocal(long position) {
        return position;
    }

    public final int getWidth() {
        return (int) (measuredSize >> 32);
    }

    /** Maps rect through this node's layer into its parent (no layers here, so unchanged). */
    public final void updateRect(MutableRect rect, boolean clipBounds, boolean excludeDrawing) {
    }

    /** localBoundingBoxOf: child's bounds in this node's coordinates (zero-size here). */
    public final RectBounds boundsOf(LayoutNode child, boolean clipBounds) {
        return RectBounds.EMPTY;
    }

    /** No layout pass here; kept for callers that ask for one. */
    public void invalidate() {
    }

    final void collect(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode child : children) {
            child.collect(out);
        }
    }

    /** The text this node's own modifier elements show, joined, or null. */
    public final String getText() {
        StringBuilder text = null;
        for (Modifier element : modifier.elements()) {
            String part = element instanceof SemanticsElement ? ((SemanticsElement) element).getText() : null;
            if (part != null) {
                text = text == null ? new StringBuilder(part) : text.append(' ').append(part);
            }
        }
        return text == null ? null : text.toString();
    }

    /** The click handler of this node or of its nearest ancestor that has one. */
    public final Function0<?> findOnClick() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            for (Modifier element : node.modifier.elements()) {
                if (element instanceof SemanticsElement && ((SemanticsElement) element).getOnClick() != null) {
                    return ((SemanticsElement) element).getOnClick();
                }
            }
        }
        return null;
    }

    /** The long-click handler of this node or of its nearest ancestor that has one. */
    public final Function0<?> findOnLongClick() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            for (Modifier element : node.modifier.elements()) {
                if (element instanceof SemanticsElement && ((SemanticsElement) element).getOnLongClick() != null) {
                    return ((SemanticsElement) element).getOnLongClick();
                }
            }
        }
        return null;
    }

    /** The value-change handler of this node or of its nearest ancestor that has one. */
    public final Function1 findOnValueChange() {
        for (LayoutNode node = this; node != null; node = node.parent) {
            for (Modifier element : node.modifier.elements()) {
                if (element instanceof SemanticsElement && ((SemanticsElement) element).getOnValueChange() != null) {
                    return ((SemanticsElement) element).getOnValueChange();
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        String text = getText();
        return "LayoutNode(" + (text != null ? '"' + text + '"' : view != null ? view.getClass().getSimpleName() : "") + ")";
    }
}
