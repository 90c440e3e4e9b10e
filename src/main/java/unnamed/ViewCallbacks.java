package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.UUID;

/**
 * The browser view's update after each composition: shown only in web mode, loads url when the
 * url or the reload id changed since the last load, and with observeProgress reports each load
 * progress change to onProgressChange.
 */
public final class ViewCallbacks implements Block {
    public final ReaderMode mode;
    public final BrowserTracker tracker;
    public final boolean observeProgress;
    public final UUID resourceId;
    public final String documentId;
    public final String url;
    public final ActionCallback onProgressChange;

    public ViewCallbacks(ReaderMode mode, BrowserTracker tracker, boolean observeProgress, UUID resourceId, String documentId, String url, ActionCallback onProgressChange) {
        this.mode = mode;
        this.tracker = tracker;
        this.observeProgress = observeProgress;
        this.resourceId = resourceId;
        this.documentId = documentId;
        this.url = url;
        this.onProgressChange = onProgressChange;
    }

    @Override
    public final Object invoke(Object view) {
        WebView webView = (WebView) view;
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. Outside web mode the view keeps its layout
        // and its loaded page and is only hidden.
        webView.setVisibility(mode == ReaderMode.WEB ? 0 : 4);
        // The client is replaced on every update, so turning observeProgress off removes progress
        // reporting. The progress number itself is not passed on.
        webView.setWebChromeClient(observeProgress ? new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView v, int newProgress) {
                onProgressChange.call();
            }
        } : null);
        // The tag remembers the last url and resourceId loaded. A new resourceId reloads even the
        // same url, and a null url never loads, keeping the current page.
        String loadKey = url + "#" + resourceId;
        if (url != null && !loadKey.equals(webView.getTag())) {
            webView.setTag(loadKey);
            webView.loadUrl(url);
        }
        return kotlin.Unit.INSTANCE;
    }
}
