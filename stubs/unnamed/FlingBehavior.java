// Stand-in: Compose foundation's DefaultFlingBehavior (a fling that decays by its spec; nothing
// flings here, as nothing is scrolled by touch).
package unnamed;

public final class FlingBehavior {
    public final DecaySpec decaySpec;

    public FlingBehavior(DecaySpec decaySpec) {
        this.decaySpec = decaySpec;
    }
}
