package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the page viewer's sheet for a link clicked in the page (the view model's link text):
 * the link card (its host, cancel, open and copy), where open hands the link to onAction, and
 * "save as new page", which adds the link as a page (LinkOpenAction) and runs the primary action.
 */
public final class DialogContent implements Function3<Object, Object, Object, Object> {
    public final PageViewModel viewModel;
    public final Block onAction;
    public final ActionCallback primaryAction;
    public final int kind;

    public DialogContent(PageViewModel viewModel, Block onAction, ActionCallback primaryAction, int kind) {
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.primaryAction = primaryAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheetScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String link = (String) viewModel.linkText.getValue();
        // close ignores its argument, so it can be called with null.
        Block close = ignored -> {
            viewModel.sheetState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        ActionCallback open = () -> {
            // The sheet closes before the link is handed on. onAction's result is returned.
            close.invoke(null);
            return onAction.invoke(link);
        };
        // Each invocation builds a new preview model from the link text as it is at that moment.
        new LinkPreviewLambda(new LinkPreviewViewModel(context, link), close, open, 0).invoke(c, 0);
        CoroutineUtils.button(new LinkOpenAction(viewModel, page -> {
            // Save also closes the sheet first, then runs primaryAction. The page argument is not
            // used.
            close.invoke(null);
            return primaryAction.invoke();
        }, 1), null, true, null, null, null, EpubWriter.fadeOutCache, c, 0, 0);
        return Unit.INSTANCE;
    }
}
