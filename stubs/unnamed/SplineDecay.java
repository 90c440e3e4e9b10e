// Stand-in: Compose's SplineBasedFloatDecayAnimationSpec (fling decay for a screen density),
// here the plain constant deceleration of FlingCalculator.
package unnamed;

public final class SplineDecay {
    public final Density density;

    public SplineDecay(Density density) {
        this.density = density;
    }
}
