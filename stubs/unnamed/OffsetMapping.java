// Stand-in: Compose UI's IntOffset(x, y) packing.
package unnamed;

public final class OffsetMapping {
    private OffsetMapping() {
    }

    /** IntOffset(x, y). */
    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
