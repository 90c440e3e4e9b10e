// Stand-in: Compose animation's VectorConverters (the IntOffset converter).
package unnamed;

public final class EmptyStateSpecs {
    public static final FloatAnimator DEFAULT = new FloatAnimator();

    private EmptyStateSpecs() {
    }
}
