// Stand-in: Compose UI geometry Offset (x and y floats packed in one long, x in the high half).
package unnamed;

public final class OffsetValue {
    /** A boxed Offset: x in the high and y in the low 32 bits, as float bits. */
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public float getX() {
        return getX(packed);
    }

    public float getY() {
        return getY(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static long minus(long a, long b) {
        return Offset.create(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long plus(long a, long b) {
        return Offset.create(getX(a) + getX(b), getY(a) + getY(b));
    }

    /** The length of the offset. */
    public static float distance(long offset) {
        return (float) Math.hypot(getX(offset), getY(offset));
    }

    public static long scale(float factor, long offset) {
        return Offset.create(getX(offset) * factor, getY(offset) * factor);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
