/*
 * Wraps restoreInsets as a no-argument action. Each call passes Unit to restoreInsets once and
 * returns Unit, so a caller that takes an ActionCallback can bring the system bars back.
 */
package unnamed;

import kotlin.Unit;

/** Kind 0: the page viewer's restoreMode: the system bars show again. */
public final class ViewModelBlockLambda implements ActionCallback {
    public final PageViewModel viewModel;
    public final Block restoreInsets;
    public final int kind;

    public ViewModelBlockLambda(PageViewModel viewModel, Block restoreInsets, int kind) {
        this.viewModel = viewModel;
        this.restoreInsets = restoreInsets;
        this.kind = kind;
    }

    @Override
    public Object call() {
        restoreInsets.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
