/*
 * Indication factory whose instances are ripple effects configured by an enabled flag and a
 * radius. Equality covers enabled, radius and color, so equal configurations compare and hash
 * alike.
 */
package unnamed;

public final class RippleIndication implements IndicationNodeFactory {
    public final boolean enabled;
    public final float radius;
    public final long color;

    public RippleIndication(boolean enabled, float radius, long color) {
        this.enabled = enabled;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Effect createInstance(Interaction interaction) {
        // Each instance gets its own observer node that refers back to this factory.
        ObserverModifierNode observers = new ObserverModifierNode(this);

        return new RippleEffect(interaction, this.enabled, this.radius, observers);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RippleIndication) {
            RippleIndication that = (RippleIndication) other;
            // Radius and color go through their own comparison helpers rather than raw == on the
            // float and the packed long.
            return this.enabled == that.enabled && Dimension.areEqual(this.radius, that.radius) && ColorValues.areEqual(this.color, that.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.enabled) * 31;
        // The Boolean hash times 31 is combined with the radius through Restorer.hashFloat using
        // 961 (31 squared); the color's Long hash is added last.
        int combined = Restorer.hashFloat(this.radius, hash, 961);
        int hashBase = ColorValues.HASH_BASE;
        return Long.hashCode(this.color) + combined;
    }
}
