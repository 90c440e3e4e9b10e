// Stand-in: Compose's spring settings (damping ratio and stiffness); DEFAULT is no bounce, medium stiffness.
package unnamed;

public final class SpringStyle {
    public static final SpringStyle DEFAULT = new SpringStyle(1.0f, 1500.0f);

    public final float dampingRatio;
    public final float stiffness;

    public SpringStyle(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
