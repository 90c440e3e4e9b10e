// Stand-in: Compose UI unit Velocity as a boxed value (x and y in pixels per second, packed as float bits).
package unnamed;

public final class FlingHelper {
    public final long packed;

    public FlingHelper(long packed) {
        this.packed = packed;
    }

    /**
     * The suspend function ContinuationState resumes. The first commit holds no body for it and
     * nothing calls it, so a call completes at once.
     */
    public static Object run(CoroutineOwner owner, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Velocity minus: each half separately. */
    public static long subtract(long a, long b) {
        return OffsetValue.minus(a, b);
    }
}
