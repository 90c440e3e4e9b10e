package unnamed;

import kotlin.Unit;

/**
 * Kind 6: the page viewer's applyMode: the system bars show while the controls show, outside the
 * reading mode, or when the settings keep the status bar; otherwise they hide.
 */
public final class SettingsLambda implements ActionCallback {
    public final PageViewModel viewModel;
    public final ReaderSettings settings;
    public final Block applyInsets;
    public final int kind;

    public SettingsLambda(PageViewModel viewModel, ReaderSettings settings, Block applyInsets, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.applyInsets = applyInsets;
        this.kind = kind;
    }

    @Override
    public Object call() {
        boolean visible = viewModel.isControlsVisible() || viewModel.getViewMode() != ReaderMode.READ || settings.getShowStatusBar();
        applyInsets.invoke(visible);
        return Unit.INSTANCE;
    }
}
