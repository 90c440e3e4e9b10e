// Stand-in: Compose's DecayAnimationSpec built from a float decay spec.
package unnamed;

public final class DecaySpec {
    public final SplineDecay decay;

    public DecaySpec(SplineDecay decay) {
        this.decay = decay;
    }
}
