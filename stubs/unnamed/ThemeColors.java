// Stand-in: AppCompat ThemeUtils (theme colours by attribute and the common state sets).
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ThemeColors {
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATES = new int[0];

    private ThemeColors() {
    }

    /** The theme's colour for attr; 0 when the theme does not set it. */
    public static int getColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    /** The theme's colour list for attr; null when the theme does not set it. */
    public static ColorStateList getColorStateList(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return array.hasValue(0) ? array.getColorStateList(0) : null;
        } finally {
            array.recycle();
        }
    }

    /** The disabled colour of attr: its list's disabled colour, or the colour at the theme's disabledAlpha. */
    public static int getDisabledColor(Context context, int attr) {
        ColorStateList list = getColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATES, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        float alpha = context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true) ? value.getFloat() : 0.5f;
        int color = getColor(context, attr);
        return (Math.round(((color >>> 24) & 0xFF) * alpha) << 24) | (color & 0xFFFFFF);
    }
}
