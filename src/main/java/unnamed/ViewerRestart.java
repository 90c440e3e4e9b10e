/*
 * Keeps the arguments of one VectorMath.renderViewer call so that the composer can run it again.
 * Invoking it calls renderViewer with the same page, callbacks, modifier, config and view model,
 * on the composer passed in. The second argument is not read.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of VectorMath.renderViewer: runs it again with the resolved actions.
 */
public final class ViewerRestart implements Function2 {
    public final PageItem page;
    public final ActionCallback onClose;
    public final Block onAction;
    public final ActionCallback onPrimaryAction;
    public final ActionCallback onSecondaryAction;
    public final Modifier modifier;
    public final ViewerConfig config;
    public final PageViewModel viewModel;
    /**
     * The flags word of the original call, kept so that the rerun can hand it on.
     */
    public final int changed;

    public ViewerRestart(PageItem page, ActionCallback onClose, Block onAction, ActionCallback onPrimaryAction, ActionCallback onSecondaryAction,
            Modifier modifier, ViewerConfig config, PageViewModel viewModel, int changed) {
        this.page = page;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.config = config;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit of the original flags before
        // RecomposeUtils.updateChangedFlags adjusts them for this rerun.
        VectorMath.renderViewer(page, onClose, onAction, onPrimaryAction, onSecondaryAction, modifier, config, viewModel, (Composer) composer,
                RecomposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
