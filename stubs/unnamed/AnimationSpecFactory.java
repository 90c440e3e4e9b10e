// Stand-in: Compose UI unit Offset.round (a packed float pair as a packed int pair).
package unnamed;

public final class AnimationSpecFactory {
    /** material-icons' cache of Icons.Filled.Delete (built on first use by its caller). */
    public static ImageVector cachedIcon;

    /** tween(durationMillis, easing): moves from initial to target over the duration along easing. */
    public static FloatAnimationSpec tween(int durationMillis, EasingCurve easing) {
        final long durationNanos = durationMillis * 1_000_000L;
        return new FloatAnimationSpec() {
            @Override
            public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
                return durationNanos;
            }

            @Override
            public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
                float fraction = durationNanos <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) playTimeNanos / durationNanos));
                return initialValue + (targetValue - initialValue) * easing.transform(fraction);
            }

            @Override
            public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
                float step = 1_000_000f;
                return (getValueFromNanos(playTimeNanos + (long) step, initialValue, targetValue, initialVelocity)
                        - getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)) / step * 1e9f;
            }

            @Override
            public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
                return 0f;
            }
        };
    }

    private AnimationSpecFactory() {
    }

    /** Both halves rounded to whole numbers; x stays in the high and y in the low 32 bits. */
    public static long toInt(long offset) {
        int x = Math.round(OffsetValue.getX(offset));
        int y = Math.round(OffsetValue.getY(offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); the last argument is the compiled call's defaults mask (1: default damping, 1). */
    public static FloatSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new FloatSpec((defaults & 1) != 0 ? 1.0F : dampingRatio, (defaults & 2) != 0 ? 1500.0F : stiffness, visibilityThreshold);
    }
}
