// Stand-in: the holder of a fading, scaling and sliding element's three animated values.
package unnamed;

public final class AnimationHost {
    public final AnimatedFloat alpha;
    public final AnimatedFloat scaleProgress;
    public final AnimatedFloat offsetProgress;

    public AnimationHost(AnimatedFloat alpha, AnimatedFloat scaleProgress, AnimatedFloat offsetProgress) {
        this.alpha = alpha;
        this.scaleProgress = scaleProgress;
        this.offsetProgress = offsetProgress;
    }
}
