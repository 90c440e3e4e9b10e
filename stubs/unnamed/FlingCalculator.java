// Stand-in: Compose's FlingCalculator, as a plain constant deceleration (px/s^2).
package unnamed;

public final class FlingCalculator {
    private final float deceleration;

    public FlingCalculator(float deceleration) {
        this.deceleration = deceleration;
    }

    /** velocity in px/s; the fling stops after |v| / deceleration seconds. */
    public FlingInfo flingInfo(float velocity) {
        float seconds = Math.abs(velocity) / deceleration;
        float distance = Math.abs(velocity) * seconds / 2.0F;
        return new FlingInfo(velocity, distance, (long) (seconds * 1000.0F));
    }
}
