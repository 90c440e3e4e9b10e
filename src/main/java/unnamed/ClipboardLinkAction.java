package unnamed;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's links from the clipboard. Kind 0 (action_paste_link) adds the clipboard's text
 * as a new page through LinkOpenAction, so a missing link gives toast_invalid_link. Kind 1 runs
 * when the app comes up: with autoCheckPasteBoard on and text on the clipboard, the text becomes
 * the pending link and a toast offers to add it (ActionSuspendLambda's clipboard toast).
 */
public final class ClipboardLinkAction implements ActionCallback {
    public final PageViewModel viewModel;
    public final Block openPage;
    public final ToastHostState hostState;
    public final CoroutineScope scope;
    public final MutableState pendingLink;
    public final int kind;

    public ClipboardLinkAction(PageViewModel viewModel, Block openPage, ToastHostState hostState, CoroutineScope scope,
            MutableState pendingLink, int kind) {
        this.viewModel = viewModel;
        this.openPage = openPage;
        this.hostState = hostState;
        this.scope = scope;
        this.pendingLink = pendingLink;
        this.kind = kind;
    }

    /** The clipboard's first item as text, or null when it holds none. */
    public static String clipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null || StringUtils.isBlank(text) ? null : text.toString();
    }

    @Override
    public Object call() {
        Context context = viewModel.context;
        String link = clipboardText(context);
        if (kind == 0) {
            viewModel.linkText.setValue(link);
            return new LinkOpenAction(viewModel, openPage, 1).call();
        }
        SettingsStore settings = (SettingsStore) SettingsStore.creator.getInstance(context);
        if (link == null || !Boolean.TRUE.equals(settings.autoCheckPasteBoard.getValue())) {
            return Unit.INSTANCE;
        }
        pendingLink.setValue(link);
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(link, viewModel, openPage, hostState, context, pendingLink, null), 3);
        return Unit.INSTANCE;
    }
}
