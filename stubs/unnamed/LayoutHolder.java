// Stand-in: Compose UI's ViewFactoryHolder: the view group that holds an AndroidView's real view
// under the ComposeHostView, with its update, reset and release blocks.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;

public final class LayoutHolder extends FrameLayout {
    public final View typedView;
    public final Composer composer;
    public final LayoutNode layoutNode;
    public boolean hasUpdate;
    private Block updateBlock;
    private Block resetBlock;
    private Block releaseBlock;

    public LayoutHolder(Context context, View typedView, Composer composer, LayoutNode layoutNode) {
        super(context);
        this.typedView = typedView;
        this.composer = composer;
        this.layoutNode = layoutNode;
        addView(typedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LayoutNode getLayoutNode() {
        return layoutNode;
    }

    public View getView() {
        return typedView;
    }

    public Block getUpdateBlock() {
        return updateBlock;
    }

    /** Sets the update run on the view; a null block runs nothing. */
    public void setUpdateBlock(Block block) {
        this.updateBlock = block;
        this.hasUpdate = block != null;
    }

    public Block getResetBlock() {
        return resetBlock;
    }

    public Block getReleaseBlock() {
        return releaseBlock;
    }

    /**
     * Runs the update once attached, as the update of a view composed while its host was being
     * attached (children added then are attached only afterwards) has not run yet.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new ViewUpdateAction(this, 1).call();
    }

    /** What runs the update block on the view. */
    public ActionCallback getUpdate() {
        return new ViewUpdateAction(this, 5);
    }

    /** Takes the view out of the holder once released. */
    public static void onRelease(LayoutHolder holder) {
        holder.removeAllViews();
    }

    static final Block NO_OP = view -> Unit.INSTANCE;

    {
        resetBlock = NO_OP;
        releaseBlock = NO_OP;
    }
}
