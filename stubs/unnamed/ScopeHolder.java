// Stand-in: Compose's CompositionScopedCoroutineScopeCanceller (cancels its scope when forgotten).
package unnamed;

public final class ScopeHolder implements RememberObserver {
    public final ScopeLauncher scope;

    public ScopeHolder(ScopeLauncher scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        scope.cancel();
    }
}
