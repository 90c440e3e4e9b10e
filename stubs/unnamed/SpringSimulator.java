// Stand-in: Compose animation's frame-driven float animation (a vectorized spec played from its
// first frame toward a fixed target).
package unnamed;

public final class SpringSimulator {
    /** The value every run ends on. */
    public static final Vector TARGET = new Vector(0.0f);

    public Spec spec;
    /** Frame time of the last step; Long.MIN_VALUE before the first frame. */
    public long lastTime = Long.MIN_VALUE;
    public float position;
    public Vector velocity;

    /** A vectorized animation: its length, and its value and velocity at a play time. */
    public interface Spec {
        long duration(Vector initial, Vector target, Vector velocity);

        Object valueAt(long playTime, Vector initial, Vector target, Vector velocity);

        Object velocityAt(long playTime, Vector initial, Vector target, Vector velocity);
    }
}
