// Stand-in: Compose's fling spline, for the constant deceleration of FlingCalculator: at time
// fraction t the covered distance fraction is 2t - t^2 and its slope 2(1 - t).
package unnamed;

public final class FlingSpline {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    private FlingSpline(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public static FlingSpline flingPosition(float time) {
        float t = Math.max(0.0F, Math.min(1.0F, time));
        return new FlingSpline(2.0F * t - t * t, 2.0F * (1.0F - t));
    }
}
