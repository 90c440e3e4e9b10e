// Stand-in: Compose UI graphics Color helpers (colour longs compared by value).
package unnamed;

public final class ColorValues {
    /** Color.Transparent. */
    public static final long TRANSPARENT = 0L;
    /** Seed a colour's hash starts from. */
    public static final int HASH_BASE = 0;
    /** Color.Unspecified. */
    public static final long unspecified = 16L;
    /** Color.Black. */
    public static final long black = 0xFF000000L << 32;

    private ColorValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
