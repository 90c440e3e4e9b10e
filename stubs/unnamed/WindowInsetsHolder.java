// Stand-in: Compose foundation's WindowInsetsHolder (the insets of each host view).
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    /** One holder per host view. */
    public static final WeakHashMap CACHE = new WeakHashMap();
    public final InsetsValue statusBars = new InsetsValue("statusBars");
    public final InsetsValue navigationBars = new InsetsValue("navigationBars");

    /** The holder of view, made on first use. */
    public static WindowInsetsHolder of(View view) {
        synchronized (CACHE) {
            Object holder = CACHE.get(view);
            if (holder == null) {
                holder = new WindowInsetsHolder();
                CACHE.put(view, holder);
            }
            return (WindowInsetsHolder) holder;
        }
    }
}
