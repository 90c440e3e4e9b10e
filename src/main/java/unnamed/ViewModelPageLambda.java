package unnamed;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The viewer's page loaders: they carry the page and its view model, kind 0 to the web layer
 * (UiHelpers.webContent), whose browser view loads the page's address, and kind 1 to the reader
 * (ReaderViews.readerContent), whose WebViewFactory loads it. Kind 0 takes the browser view's
 * outcome: a complete article waits in pendingJson and shows the page's dialog; a failure
 * (ResultFailure) changes nothing.
 */
public final class ViewModelPageLambda implements Block {
    public final PageViewModel viewModel;
    public final PageItem page;
    public final int kind;

    public ViewModelPageLambda(PageViewModel viewModel, PageItem page, int kind) {
        this.viewModel = viewModel;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        // Kind 1 ignores every outcome. Kind 0 reads only a String, so a ResultFailure or any
        // other object changes nothing.
        if (kind == 0 && outcome instanceof String) {
            try {
                // pendingJson is set before the dialog shows, so the dialog finds the article.
                // Text that is not a JSON object throws before either change, leaving both as they
                // were.
                viewModel.pendingJson.setValue(new JSONObject((String) outcome));
                viewModel.setDialogVisible(true);
            } catch (JSONException ignored) {
                // only complete articles reach here
            }
        }
        return Unit.INSTANCE;
    }
}
