package unnamed;

/** Re-runs EpubWriter.renderSurface with the arguments of its last run when its scope recomposes. */
public final class SurfaceRestart implements Function2 {
    public final boolean isSelected;
    public final ActionCallback onSelect;
    public final HomeActionMenuCallbacks opts;
    public final int changed;

    public SurfaceRestart(boolean isSelected, ActionCallback onSelect, HomeActionMenuCallbacks opts, int changed) {
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.opts = opts;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpubWriter.renderSurface(isSelected, onSelect, opts, (Composer) composer, RecomposeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
