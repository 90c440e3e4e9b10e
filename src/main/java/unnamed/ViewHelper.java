/*
 * Single shared instance whose apply passes the view on to ViewApi.apply.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {

    public static final ViewHelper instance = new ViewHelper();

    public void apply(View view) {
        ViewApi.apply(view);
    }
}
