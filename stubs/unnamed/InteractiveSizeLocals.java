// Stand-in: Material 3's LocalMinimumInteractiveComponentEnforcement (true unless provided).
package unnamed;

public final class InteractiveSizeLocals {
    public static final StaticLocal ENFORCEMENT = new StaticLocal(() -> Boolean.TRUE);

    private InteractiveSizeLocals() {
    }
}
