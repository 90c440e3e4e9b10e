// Stand-in: Compose's DisposableEffectScope, the receiver of a disposable effect.
package unnamed;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }
}
