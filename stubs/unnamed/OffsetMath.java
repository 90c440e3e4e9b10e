// Stand-in: Compose UI's packed Offset/IntOffset arithmetic (two 32-bit halves in one long: x high, y low).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** The width of a packed Size (float bits, high half). */
    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height of a packed Size (float bits, low half). */
    public static float heightOf(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** IntOffset plus: adds the int halves separately. */
    public static long add(long a, long b) {
        return OffsetMapping.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
