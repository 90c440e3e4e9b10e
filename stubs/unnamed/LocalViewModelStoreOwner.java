// Stand-in: androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    /** The view model store owner tagged on the composing view or its parents, or null. */
    public static ViewModelStoreOwner getCurrent(Composer composer) {
        // A provided owner is ignored here, while the library returns it before it searches the
        // view tree.
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        return (ViewModelStoreOwner) Sequences.firstOrNull(Sequences.mapNotNull(Sequences.generateSequence(view, ViewTreeSteps.PARENT), ViewTreeSteps.OWNER));
    }
}
