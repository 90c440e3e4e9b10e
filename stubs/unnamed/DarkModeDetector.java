// Stand-in: androidx.activity SystemBarStyle's dark mode detector.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** DEFAULT answers whether the resources' configuration is in night mode. */
public final class DarkModeDetector implements Block {
    public static final DarkModeDetector DEFAULT = new DarkModeDetector();

    private DarkModeDetector() {
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
