package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's clipboard check, run when the window's focus or the option changes: with
 * autoCheckPasteBoard on and the window focused, a web link on the clipboard that was not offered
 * before is kept in lastLink and offered by the clipboard toast (ActionSuspendLambda).
 */
public final class PageInfoHolder implements Function2 {
    public final ResourceHolderImpl window;
    public final SettingsStore settings;
    public final Qualifier clipboard;
    public final CoroutineScope scope;
    public final MutableState lastLink;
    public final MutableState scrollToTopRequest;
    public final ReaderViewModel viewModel;
    public final Block content;
    public final SnackbarHostState messages;
    public final Context context;

    public PageInfoHolder(ResourceHolderImpl window, SettingsStore settings, Qualifier clipboard, CoroutineScope scope, MutableState lastLink,
            MutableState scrollToTopRequest, ReaderViewModel viewModel, Block content, SnackbarHostState messages, Context context,
            kotlin.coroutines.Continuation completion) {
        this.window = window;
        this.settings = settings;
        this.clipboard = clipboard;
        this.scope = scope;
        this.lastLink = lastLink;
        this.scrollToTopRequest = scrollToTopRequest;
        this.viewModel = viewModel;
        this.content = content;
        this.messages = messages;
        this.context = context;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Does nothing while the window is unfocused or the option is off. A run after either one
        // changes checks the clipboard again.
        if (window.isActive() && (Boolean) settings.autoCheckPasteBoard.getValue()) {
            CharSequence text = clipboard.getText(context);
            // Trimmed so leading or trailing whitespace or a newline does not fail the prefix test
            // or the repeat check.
            String link = text == null ? null : text.toString().trim();
            // Only http and https links count, and a link equal to the last one offered is never
            // offered again.
            if (link != null && (link.startsWith("http://") || link.startsWith("https://")) && !link.equals(lastLink.getValue())) {
                // Stored before the toast is launched, so a run while the toast is still showing
                // treats the link as already offered.
                lastLink.setValue(link);
                // The clipboard toast offers the link and adds it when its action is taken.
                LaunchUtils.launch(scope, null, new ActionSuspendLambda(link, viewModel, content, messages, context, lastLink, null), 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
