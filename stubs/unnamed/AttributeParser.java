// Stand-in: Compose UI's AndroidVectorParser (reads named attributes while a vector XML is parsed).
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeParser {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final XmlPullParser parser;
    public final PathParser pathParser = new PathParser();
    public int config;

    public AttributeParser(XmlPullParser parser) {
        this.parser = parser;
    }

    /** Collects the configuration changes the parsed values depend on. */
    public void updateConfigurations(int configurations) {
        config |= configurations;
    }

    /** The float at index when the tag has the named attribute, else the default. */
    public float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
        float value = parser.getAttributeValue(ANDROID, name) != null ? array.getFloat(index, defaultValue) : defaultValue;
        updateConfigurations(array.getChangingConfigurations());
        return value;
    }

    /** The named colour: an inline colour int, or a colour state list's default colour; 0 when absent. */
    public ComplexColor getNamedComplexColor(TypedArray array, Resources.Theme theme, String name, int index) {
        ComplexColor result = new ComplexColor(null, 0);
        if (parser.getAttributeValue(ANDROID, name) != null) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                result = new ComplexColor(null, value.data);
            } else {
                // A state list keeps only its default colour in this stub; AndroidX's
                // ComplexColorCompat keeps the whole list, or a gradient.
                android.content.res.ColorStateList list = array.getColorStateList(index);
                result = new ComplexColor(null, list != null ? list.getDefaultColor() : 0);
            }
        }
        updateConfigurations(array.getChangingConfigurations());
        return result;
    }
}
