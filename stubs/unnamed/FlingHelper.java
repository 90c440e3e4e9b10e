// Stand-in: Compose UI unit Velocity as a boxed value (x and y in pixels per second, packed as float bits).
package unnamed;

public final class FlingHelper {
    public final long packed;

    public FlingHelper(long packed) {
        this.packed = packed;
    }

    /** Velocity minus: each half separately. */
    public static long subtract(long a, long b) {
        return OffsetValue.minus(a, b);
    }
}
