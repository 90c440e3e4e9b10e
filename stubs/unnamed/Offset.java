// Stand-in: Compose UI geometry Offset(x, y) / TransformOrigin(x, y) (two floats packed in a long).
package unnamed;

public class Offset {
    /** The x of a packed offset (high 32 bits). */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed offset (low 32 bits). */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** x in the high and y in the low 32 bits, as float bits. */
    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
