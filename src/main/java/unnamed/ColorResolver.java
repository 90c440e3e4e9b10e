/*
 * Resolves a color resource against the context's theme, then converts the ARGB int to a long
 * through UiHelpers.colorFromArgb.
 */
package unnamed;

import android.content.Context;

public final class ColorResolver {

    public static final ColorResolver INSTANCE = new ColorResolver();

    public final long resolveColor(Context context, int colorResId) {
        return UiHelpers.colorFromArgb(context.getResources().getColor(colorResId, context.getTheme()));
    }
}
