// Stand-in: androidx.core's WindowCompat.setDecorFitsSystemWindows on API 30 and later.
package unnamed;

import android.view.Window;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void setHidden(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
