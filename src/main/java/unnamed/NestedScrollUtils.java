package unnamed;

/** Shared helpers of the screens and the export. */
public final class NestedScrollUtils {
    private NestedScrollUtils() {
    }

    /** A title made usable as a file name: path separators, reserved and control characters become "_". */
    public static String safeName(String title) {
        // Example: "a/b: c?" gives "a_b_ c_"; dots and spaces stay.
        return title.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    /** A packed int size (width high, height low 32 bits) as a packed float size. */
    public static long toSize(long intSize) {
        // High 32 bits are the width, low 32 bits the height.
        return Offset.create((int) (intSize >> 32), (int) intSize);
    }

    /** A width and height as a packed int size (width high, height low 32 bits). */
    public static long sizeOf(int width, int height) {
        // The mask keeps a negative height from filling the width half with sign bits; 1080 by
        // 1920 gives 0x0000043800000780.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
