package unnamed;

import kotlin.Unit;

/** The link preview's open button: runs the open action for the card's link. */
public final class OpenLambda implements ActionCallback {
    public final LinkPreviewViewModel viewModel;
    public final ActionCallback action;
    public final int kind;

    public OpenLambda(LinkPreviewViewModel viewModel, ActionCallback action, int kind) {
        this.viewModel = viewModel;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The view model is kept but not read here; the action alone decides what opening does.
        action.invoke();
        return Unit.INSTANCE;
    }
}
