package unnamed;

import android.webkit.WebView;

import kotlin.Unit;

/**
 * Loads the page into the viewer's WebView: kind 0 (web layer) the page's address, kind 1
 * (reader) the saved article HTML with the page's address as its base.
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
        WebView webView = (WebView) view;
        if (kind == 0) {
            webView.loadUrl(page.getUrl());
        } else {
            String html = page.content();
            webView.loadDataWithBaseURL(page.getUrl(), html == null ? "" : html, "text/html", "UTF-8", null);
        }
        return Unit.INSTANCE;
    }
}
