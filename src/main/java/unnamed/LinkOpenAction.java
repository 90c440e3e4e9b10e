/*
 * Runs one of two actions on a PageViewModel when called, chosen by kind. Kind 0 passes the block
 * a Boolean that is true only when the page is enabled and in web reader mode. Any other kind
 * hides the dialog and checks the link text. If the link parses, it is added to the repository as
 * a page marked for opening, and that page is passed to the block.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.cydanor.app.R;

public final class LinkOpenAction implements ActionCallback {
    public final int kind;
    public final PageViewModel viewModel;
    public final Block callback;

    public LinkOpenAction(PageViewModel pageViewModel, Block block, int kind) {
        this.kind = kind;
        this.viewModel = pageViewModel;
        this.callback = block;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        boolean isWeb = false;
        Block block = this.callback;
        PageViewModel pageViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // A disabled page reports false even when the view mode is WEB.
                if (pageViewModel.getState().disabled) {
                    return block.invoke(Boolean.FALSE);
                }
                if (pageViewModel.getViewMode() == ReaderMode.WEB) {
                    isWeb = true;
                }
                return block.invoke(Boolean.valueOf(isWeb));
            default:
                pageViewModel.setDialogVisible(false);
                String link = (String) pageViewModel.linkText.getValue();
                Context context = pageViewModel.context;
                pageViewModel.setDialogVisible(false);
                // Uri.parse throws NullPointerException when linkText is null. The catch and the
                // null check both show a short toast and return before any page is added.
                try {
                    if (Uri.parse(link) == null) {
                        Toast.makeText(context, context.getString(R.string.toast_invalid_link), 0).show();
                        return Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    Toast.makeText(context, context.getString(R.string.toast_invalid_link), 0).show();
                    return Unit.INSTANCE;
                }
                // openRequested is set before the block receives the page, so the block already
                // sees the open request.
                PageItem pageItem = BookRepository.addPage(pageViewModel.repository, link, 4);
                pageItem.openRequested.setValue(Boolean.TRUE);
                block.invoke(pageItem);
                return Unit.INSTANCE;
        }
    }
}
