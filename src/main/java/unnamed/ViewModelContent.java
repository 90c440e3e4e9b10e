/*
 * Emits one part of the page viewer's dialogs, chosen by kind. It reads the Android context from
 * the composition to resolve the cancel label. Kinds 0 and 2 emit a button whose click sets
 * confirmDialogState or messageDialogState to false, and kind 1 shows the current messageTextState
 * text.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * Parts of the page viewer's dialogs: kind 0 the confirm dialog's cancel button, 1 its title
 * (the message text), 2 the message dialog's close button.
 */
public final class ViewModelContent implements Function2 {
    public final PageViewModel viewModel;
    public final int kind;

    public ViewModelContent(PageViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // LocalContext is read through the composer, so this only works while composing. Both
        // button labels are resolved from this context.
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
        switch (kind) {
            case 0:
                ViewerWidgets.button(c, context.getString(com.cydanor.app.R.string.action_cancel), () -> {
                    viewModel.confirmDialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
                break;
            case 1:
                TextHelper.text((String) viewModel.messageTextState.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                break;
            // Every kind other than 0 and 1 lands here. Kind 2, and any unexpected value, both
            // give the message dialog's close button.
            default:
                ViewerWidgets.button(c, context.getString(com.cydanor.app.R.string.action_cancel), () -> {
                    viewModel.messageDialogState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }
}
