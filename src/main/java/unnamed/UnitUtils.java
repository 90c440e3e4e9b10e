package unnamed;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small unit helpers used by VectorMath: Kotlin class references, packed sizes, sp text units
 * and an android-namespace attribute check.
 */
public final class UnitUtils {
    private UnitUtils() {
    }

    /** The Kotlin class for a Java class, as view-model and navigator lookups key them. */
    public static kotlin.reflect.KClass kotlinClassOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /** Width in the high 32 bits, height in the low 32 bits. */
    public static long packSize(float width, float height) {
        // The height bits are masked so that a negative height cannot fill the width half. For
        // example, packSize(3f, 2f) is 0x40400000 high and 0x40000000 low.
        return Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
    }

    /** A text unit of the given sp value: the sp type bit above the float's bits. */
    public static long sp(int value) {
        // The mask keeps a negative value's sign bits out of the type bit. For example, sp(16) is
        // 16f's bits 0x41800000 plus the bit, giving 0x141800000.
        return Float.floatToRawIntBits((float) value) & 0xffffffffL | 0x100000000L;
    }

    /** Whether the parser's current tag carries the android: attribute of that name. */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
