// Stand-in: Compose's FloatAnimationSpec: the animation of one float component.
package unnamed;

public interface FloatAnimationSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    /**
     * Abstract here, though Compose's interface gives it a default body.
     */
    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);
}
