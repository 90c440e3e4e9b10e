package unnamed;

/** Re-runs EpubWriter.renderStateful with the arguments of its last run when its scope recomposes. */
public class StatefulRestart implements Function2 {
    public final UiState uiState;
    public final ActionCallback onAction;
    public final Modifier modifier;
    public final Slot placeholder;
    public final int changed;

    public StatefulRestart(UiState uiState, ActionCallback onAction, Modifier modifier, Slot placeholder, int changed) {
        this.uiState = uiState;
        this.onAction = onAction;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpubWriter.renderStateful(uiState, onAction, modifier, placeholder, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
