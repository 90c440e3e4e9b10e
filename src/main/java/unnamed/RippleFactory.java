package unnamed;

/** Material's rememberRipple, as the app's buttons call it. Waits in the pom's list for ThemeProvider. */
public final class RippleFactory {
    private RippleFactory() {
    }

    /** rememberRipple(bounded, radius); mask bit 1 defaults bounded to true, bit 2 radius to unspecified. */
    public static IndicationNode rememberRipple(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        // Example: defaults 3 gives a bounded ripple with a NaN (unspecified) radius, whatever was
        // passed in.
        boolean isBounded = (defaults & 1) != 0 || bounded;
        float rippleRadius = (defaults & 2) != 0 ? Float.NaN : radius;
        Object remembered = composer.rememberedValue();
        // The node is reused while bounded matches; a change of radius alone keeps the old node.
        if (!(remembered instanceof IndicationNode) || ((IndicationNode) remembered).bounded != isBounded) {
            remembered = new IndicationNode(isBounded, rippleRadius);
            composer.updateRememberedValue(remembered);
        }
        return (IndicationNode) remembered;
    }
}
