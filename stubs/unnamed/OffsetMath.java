// Stand-in: Compose UI's packed Offset/IntOffset arithmetic (two 32-bit halves in one long: x high, y low).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** IntOffset plus: adds the int halves separately. */
    public static long add(long a, long b) {
        return OffsetMapping.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    /** Offset(x, y): packs the raw float bits. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Offset.isValid: false when either half is NaN (Offset.Unspecified). */
    public static boolean isValid(long offset) {
        return !Float.isNaN(Float.intBitsToFloat((int) (offset >> 32))) && !Float.isNaN(Float.intBitsToFloat((int) offset));
    }
}
