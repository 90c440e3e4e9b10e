// Stand-in: Compose material ripple node (a ripple for an interaction; it keeps its settings, draws nothing).
package unnamed;

public final class RippleEffect implements Effect {
    public final Interaction interaction;
    public final boolean bounded;
    public final float radius;
    /** Gives the ripple its colour. */
    public final ObserverModifierNode colorSource;

    public RippleEffect(Interaction interaction, boolean bounded, float radius, ObserverModifierNode colorSource) {
        this.interaction = interaction;
        this.bounded = bounded;
        this.radius = radius;
        this.colorSource = colorSource;
    }
}
