// Stand-in: androidx.activity.compose LocalOnBackPressedDispatcherOwner: the provided owner, else
// the activity of LocalContext when it is one.
package unnamed;

import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class CompositionLocals {
    public static final StaticLocal LocalOnBackPressedDispatcherOwner = new StaticLocal(() -> null);

    private CompositionLocals() {
    }

    /** The current OnBackPressedDispatcherOwner, or null when there is none. */
    public static OnBackPressedDispatcherOwner current(Composer composer) {
        Object provided = composer.consume(LocalOnBackPressedDispatcherOwner);
        if (provided != null) {
            return (OnBackPressedDispatcherOwner) provided;
        }
        Object context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        while (context instanceof ContextWrapper) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
