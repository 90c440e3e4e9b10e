// Stand-in: Compose UI per-API-level view helper that ViewHelper forwards to.
package unnamed;

import android.view.View;

public final class ViewApi {
    private ViewApi() {
    }

    /** The platform here needs no per-version fix for the view, so nothing is changed. */
    public static void apply(View view) {
    }
}
