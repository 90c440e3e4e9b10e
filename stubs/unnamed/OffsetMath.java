// Stand-in: Compose UI's packed Offset/IntOffset arithmetic (two 32-bit halves in one long: x high, y low).
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    /** IntOffset plus: adds the int halves separately. */
    public static long add(long a, long b) {
        return OffsetMapping.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
