// Stand-in: AppCompat ResourceManagerInternal (loads drawables, tints them through its hooks).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public final class ResourceDelegate {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static ResourceDelegate instance;
    private static final Map<String, PorterDuffColorFilter> FILTERS = new HashMap<>();

    /** Chooses the tint of each drawable id; set once by TintResourceManager. */
    public DrawableTintHelper hooks;

    public static synchronized ResourceDelegate getInstance() {
        if (instance == null) {
            instance = new ResourceDelegate();
        }
        return instance;
    }

    /** One filter per colour and mode, made once and shared. */
    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        String key = color + ":" + mode;
        PorterDuffColorFilter filter = FILTERS.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            FILTERS.put(key, filter);
        }
        return filter;
    }

    /** The drawable of resId, tinted with the list the hooks choose for it (if any). */
    public synchronized Drawable getDrawable(Context context, int resId) {
        Drawable drawable = context.getDrawable(resId);
        DrawableTintHelper tints = hooks;
        ColorStateList tint = drawable != null && tints != null ? tints.getTintList(context, resId) : null;
        if (tint != null) {
            drawable = drawable.mutate();
            drawable.setTintList(tint);
            // The mode is always SRC_IN here; AppCompat first asks the hooks for a mode for resId.
            drawable.setTintMode(DEFAULT_MODE);
        }
        return drawable;
    }
}
