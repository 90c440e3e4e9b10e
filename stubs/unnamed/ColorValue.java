// Stand-in: Compose UI's Color as a boxed value (packed colour long), with its special values.
package unnamed;

public final class ColorValue {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Transparent: ARGB 0. */
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
