package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Back handling and the dialog parts the page viewer shares: back runs onBack while enabled (the
 * last enabled handler wins), and the icons and text of its dialogs.
 */
public final class CommonUi {
    /** The confirm dialog's icon: none. */
    public static final Function2 DIALOG_ICON = null;
    /** The message dialog's icon: none. */
    public static final Function2 MESSAGE_ICON = null;
    /** The message dialog's title: none. */
    public static final Function2 MESSAGE_TEXT = null;

    private CommonUi() {
    }

    /** Registers onBack with the activity's back dispatcher while enabled; leaving or disabling removes it. */
    public static void backHandler(boolean enabled, ActionCallback onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        StreamUtils.disposableEffect(enabled, onBack, scope -> {
            if (!enabled || activity == null) {
                return (DisposableEffectResult) () -> {
                };
            }
            OnBackInvokedCallback callback = onBack::call;
            OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            return (DisposableEffectResult) () -> dispatcher.unregisterOnBackInvokedCallback(callback);
        }, composer);
    }
}
