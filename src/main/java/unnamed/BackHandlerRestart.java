/*
 * Stores the arguments of one installBackHandler call, so that its recompose scope can replay it.
 */
package unnamed;

/** Re-runs EpubWriter.installBackHandler with the arguments of its last run (kind 0) when its scope recomposes. */
public final class BackHandlerRestart implements Function2 {
    public final boolean enabled;
    public final ActionCallback onBack;
    public final int changed;
    public final int kind;

    public BackHandlerRestart(boolean enabled, ActionCallback onBack, int changed, int kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Passes back the stored enabled and onBack, with changed ORed with 1 and run through
        // updateChangedFlags; the incoming flags are not used.
        EpubWriter.installBackHandler(enabled, onBack, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
