// Stand-in: Compose UI's IntOffset packing and Offset.round.
package unnamed;

public final class OffsetMapping {
    private OffsetMapping() {
    }

    /** IntOffset(x, y). */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Offset.round: the float halves rounded to the nearest ints. */
    public static long unpack(long offset) {
        return pack(Math.round(Float.intBitsToFloat((int) (offset >> 32))), Math.round(Float.intBitsToFloat((int) offset)));
    }
}
