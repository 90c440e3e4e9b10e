// Stand-in: androidx.core ColorStateListInflaterCompat (colour state lists from XML).
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListCompat {
    /** Scratch TypedValue per thread, as the compat inflater keeps it. */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    private ColorStateListCompat() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
