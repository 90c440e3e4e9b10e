// Stand-in: Compose UI geometry Offset(x, y) / TransformOrigin(x, y) (two floats packed in a long).
package unnamed;

public class Offset {
    /** x in the high and y in the low 32 bits, as float bits. */
    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
