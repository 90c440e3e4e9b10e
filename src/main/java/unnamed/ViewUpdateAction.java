/*
 * Runs one of six actions on a LayoutHolder, chosen by kind: invalidate, re-run the update under
 * read observation, save view state, release, reset, or update. Only the save action returns
 * something other than Unit.
 */
package unnamed;

import kotlin.Unit;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewUpdateAction extends Lambda implements ActionCallback {
	public final int kind;
    public final LayoutHolder holder;

    public ViewUpdateAction(LayoutHolder holder, int id) {
        super(0);
		this.kind = id;
		this.holder = holder;
    }

	@Override
    public final Object call() {
		Unit unit = Unit.INSTANCE;
		LayoutHolder holder = this.holder;

		switch (kind) {
			case 0:
				holder.getLayoutNode().invalidate();
				return unit;
			case 1:
				// Observes the update only while an update is pending, the holder is attached to a
				// window, and its view is still a direct child of the holder.
				if (holder.hasUpdate && holder.isAttachedToWindow() && holder.getView().getParent() == holder) {
					SnapshotUtil.getSnapshotObserver(holder).observeReads(holder, HolderCallbacks.onUpdateCommit, holder.getUpdate());
				}
				return unit;
            case 2:
                SparseArray<Parcelable> container = new SparseArray<>();
                holder.typedView.saveHierarchyState(container);
                // Returns the filled SparseArray, so the caller receives the saved hierarchy
                // state.
                return container;
			case 3: {
				View view = holder.typedView;
				holder.getReleaseBlock().invoke(view);
				// The release block gets the view before LayoutHolder.onRelease runs.
				LayoutHolder.onRelease(holder);
				return unit;
			}
			case 4: {
				View view = holder.typedView;
				holder.getResetBlock().invoke(view);
				return unit;
			}
			default: {
				View view = holder.typedView;
				holder.getUpdateBlock().invoke(view);
				return unit;
			}
		}
    }


}
