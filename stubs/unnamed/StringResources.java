// Stand-in: Compose UI's resource readers (stringResource, resources) from the Android locals.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringResources {
    private StringResources() {
    }

    /** The resources of the composition's context (read with its configuration). */
    public static Resources resources(Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
    }

    /** The string with resource id id. */
    public static String getString(int id, Composer composer) {
        return resources(composer).getString(id);
    }
}
