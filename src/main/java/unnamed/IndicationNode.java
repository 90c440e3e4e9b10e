package unnamed;

/**
 * Material's ripple indication as the app's clickables take it (an Indication that makes a ripple
 * per interaction; nothing is drawn here). Waits in the pom's list for ThemeProvider.
 */
public final class IndicationNode implements ThemeProvider, IndicationNodeFactory {
    public final boolean bounded;
    public final float radius;

    public IndicationNode(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }

    @Override
    public Effect createInstance(Interaction interaction) {
        // Each call makes a fresh effect, so no state is shared between interactions; both
        // settings pass through unchanged.
        return new RippleEffect(interaction, bounded, radius, null);
    }
}
