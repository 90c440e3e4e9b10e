package unnamed;

import kotlin.Unit;

/** The link preview's dismiss button: hands no link to the callback, which closes the card. */
public final class DismissLambda implements ActionCallback {
    public final LinkPreviewViewModel viewModel;
    public final Block callback;
    public final int kind;

    public DismissLambda(LinkPreviewViewModel viewModel, Block callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    /** Hides what state shows (the home screen's sheet): sets it to false. */
    public DismissLambda(MutableState state, int kind) {
        // No preview model here: the callback ignores its argument and only sets state to false.
        this(null, value -> {
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, kind);
    }

    @Override
    public Object call() {
        // Always passes null, so the callback alone decides what closing does.
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}
