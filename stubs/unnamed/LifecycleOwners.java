// Stand-in: androidx ViewTreeLifecycleOwner.get: the lifecycle owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import com.cydanor.app.R;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    /** The nearest lifecycle owner tag from the view up through its parents, or null. */
    public static LifecycleHost find(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleHost) {
                return (LifecycleHost) owner;
            }
        }
        return null;
    }
}
