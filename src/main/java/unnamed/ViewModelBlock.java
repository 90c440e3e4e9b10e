package unnamed;

import kotlin.Unit;

/** Kind 0: the reader's events: a String event is shown as the viewer's message. */
public final class ViewModelBlock implements Block {
    public final PageViewModel viewModel;
    public final int kind;

    public ViewModelBlock(PageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // Other event types are ignored. The text is set before the dialog opens, so the dialog
        // never shows the previous message.
        if (event instanceof String) {
            viewModel.messageTextState.setValue(event);
            viewModel.messageDialogState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
