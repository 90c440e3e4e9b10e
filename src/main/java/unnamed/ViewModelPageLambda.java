package unnamed;

import kotlin.Unit;

/**
 * The viewer's page loaders: they carry the page and its view model, kind 0 to the web layer
 * (UiHelpers.webContent), whose browser view loads the page's address, and kind 1 to the reader
 * (ReaderViews.readerContent), whose WebViewFactory loads it.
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
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
