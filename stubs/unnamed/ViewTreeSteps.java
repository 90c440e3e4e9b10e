// Stand-in: androidx ViewTreeViewModelStoreOwner's steps: a view's parent, a view's owner tag.
package unnamed;

import android.view.View;

import com.cydanor.app.R;

/** PARENT maps a view to its parent view (or null); OWNER to its view model store owner tag. */
public final class ViewTreeSteps implements Block {
    public static final ViewTreeSteps PARENT = new ViewTreeSteps(0);
    public static final ViewTreeSteps OWNER = new ViewTreeSteps(1);
    private final int kind;

    private ViewTreeSteps(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            Object parent = ((View) view).getParent();
            return parent instanceof View ? parent : null;
        }
        Object owner = ((View) view).getTag(R.id.view_tree_view_model_store_owner);
        return owner instanceof ViewModelStoreOwner ? owner : null;
    }
}
