/*
 * Copies the link held by a LinkPreviewViewModel to the system clipboard when the copy action is
 * called.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/** The link preview's copy button: puts the card's link on the clipboard. */
public final class CopyLambda implements ActionCallback {
    public final LinkPreviewViewModel viewModel;
    public final int kind;

    public CopyLambda(LinkPreviewViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The url state is read at click time, so the current link is copied; the clip's label is
        // "url", and kind is never consulted.
        String url = (String) viewModel.url.getValue();
        ClipboardManager clipboard = (ClipboardManager) viewModel.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        return Unit.INSTANCE;
    }
}
