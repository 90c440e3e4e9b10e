// Stand-in: Compose UI geometry Offset (x and y floats packed in one long, x in the high half).
package unnamed;

public final class OffsetValue {
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
