package unnamed;

import kotlin.Unit;

/**
 * Composable lambdas of shape (scope, Composer, changed) kept in EpubWriter's shared caches
 * (kinds 1 to 4). No file tells what they show, so each one honours the skip rule and emits
 * nothing.
 */
public final class LambdaFactory implements ComposableFunction3 {
    /**
     * kind tells the cached instances apart; invoke does the same for all of them.
     */
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the flags read exactly 16 under mask 0x11 and the composer allows
        // skipping; otherwise it still emits nothing.
        if (((Integer) changed & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
