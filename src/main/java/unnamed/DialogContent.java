package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the page viewer's sheet: confirm runs the primary action and reports it to onAction;
 * cancel only closes the sheet.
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
        ViewerWidgets.button(c, context.getString(com.cydanor.app.R.string.action_confirm), () -> {
            viewModel.sheetState.setValue(Boolean.FALSE);
            onAction.invoke(primaryAction.call());
            return Unit.INSTANCE;
        });
        ViewerWidgets.button(c, context.getString(com.cydanor.app.R.string.action_cancel), () -> {
            viewModel.sheetState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
