package unnamed;

/** Kind 0: the reader's restore callback: the view mode is restored (the system bars show). */
public final class ViewModelCallbackLambda implements ActionCallback {
    public final PageViewModel viewModel;
    public final ActionCallback restoreMode;
    public final int kind;

    public ViewModelCallbackLambda(PageViewModel viewModel, ActionCallback restoreMode, int kind) {
        this.viewModel = viewModel;
        this.restoreMode = restoreMode;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // This returns restoreMode's own result rather than Unit.
        return restoreMode.call();
    }
}
