package unnamed;

import android.webkit.WebView;

import kotlin.Unit;

/**
 * The viewer's page loaders: kind 0 loads the page's address into the web layer's WebView; kind 1
 * carries the view model to the reader (ReaderViews.readerContent), whose WebViewFactory loads it.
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
        if (kind == 0) {
            ((WebView) view).loadUrl(page.getUrl());
        }
        return Unit.INSTANCE;
    }
}
