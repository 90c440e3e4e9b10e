/*
 * Keeps the seven arguments of one renderAnimatedSection call, so that its recompose scope can
 * repeat the call with the same values.
 */
package unnamed;

/** Re-runs EpubWriter.renderAnimatedSection with the arguments of its last run when its scope recomposes. */
public final class AnimatedSectionRestart implements Function2 {
    public final UiState stateWrapper;
    public final ActionCallback onAction;
    public final Slot placeholder;
    public final Modifier modifier;
    public final boolean haveState;
    public final ComposeBlock content;
    public final int changed;

    public AnimatedSectionRestart(UiState stateWrapper, ActionCallback onAction, Slot placeholder, Modifier modifier, boolean haveState, ComposeBlock content, int changed) {
        this.stateWrapper = stateWrapper;
        this.onAction = onAction;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.haveState = haveState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the composer comes from invoke; the flags argument is not used. The stored changed
        // flags are ORed with 1 and passed through RecomposeUtils.updateChangedFlags before the
        // call.
        EpubWriter.renderAnimatedSection(stateWrapper, onAction, placeholder, modifier, haveState, content, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
