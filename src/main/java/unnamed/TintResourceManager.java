/*
 * Holds a lazily created singleton that delegates drawable lookups to a ResourceDelegate, and
 * applies tint lists and modes to drawables as color filters. getInstance must run before instance
 * is used: it is synchronized on the class, creates the manager once, and installs a
 * DrawableTintHelper as the delegate's hooks while holding the delegate's lock. applyTint works
 * only on drawables whose mutate call returns the same object.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class TintResourceManager {
    public static TintResourceManager instance;
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;

    public ResourceDelegate delegate;

    /**
     * Returns nothing, so callers read the static instance field after calling it; later calls
     * leave the existing instance and its hooks untouched.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new TintResourceManager();
            instance.delegate = ResourceDelegate.getInstance();
            ResourceDelegate delegate = instance.delegate;
            DrawableTintHelper helper = new DrawableTintHelper();
            synchronized (delegate) {
                delegate.hooks = helper;
            }
        }
    }

    public static void applyTint(Drawable drawable, TintInfo tint, int[] stateSet) {
        // The delegate's default mode is used unless the tint carries its own mode.
        PorterDuff.Mode tintMode = ResourceDelegate.DEFAULT_MODE;
        int[] drawableState = drawable.getState();
        // If mutate returns a different object, the input is left untinted and only a debug line
        // is logged.
        if (drawable.mutate() == drawable) {
            if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
                // Setting an empty state and then the original one makes a stateful layer drawable
                // re-evaluate its state.
                drawable.setState(new int[0]);
                drawable.setState(drawableState);
            }

            if (tint.hasTintList || tint.hasTintMode) {
                PorterDuffColorFilter filter = null;

                ColorStateList tintList = tint.hasTintList ? (ColorStateList) tint.tintList : null;
                if (tint.hasTintMode) {
                    tintMode = (PorterDuff.Mode) tint.tintMode;
                }

                // Without a tint list the filter stays null, so setColorFilter removes any
                // existing filter; colors come from stateSet, falling back to 0 when no state
                // matches.
                if (tintList != null && tintMode != null) {
                    int color = tintList.getColorForState(stateSet, 0);
                    filter = ResourceDelegate.getColorFilter(color, tintMode);
                }
                drawable.setColorFilter(filter);
                return;
            }
            // Reached only when the tint has neither a list nor a mode.
            drawable.clearColorFilter();

        }
        else {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
        }
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.delegate.getDrawable(context, resId);
    }
}
