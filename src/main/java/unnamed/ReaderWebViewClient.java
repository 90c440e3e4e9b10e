/*
 * Links a WebView to its PagingWebView owner. Page-finished, render-process-gone and link-click
 * events go to the owner's optional listeners. Requests using the image scheme are answered from
 * BookRepository's local cache instead of being loaded normally. Listeners are read from the owner
 * at each event, so setting or clearing one takes effect at the next callback.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReaderWebViewClient extends WebViewClient {
    public final PagingWebView reader;

    public ReaderWebViewClient(PagingWebView pagingWebView) {
        this.reader = pagingWebView;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Function2 onPageFinishedListener = this.reader.getOnPageFinishedListener();
        if (onPageFinishedListener != null) {
            onPageFinishedListener.invoke(webView, str);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        boolean didCrash = false;
        if (renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) {
            didCrash = true;
        }
        Log.e("ReaderWebView", "Render process gone. didCrash=" + didCrash);
        Block onRenderProcessGoneListener = this.reader.getOnRenderProcessGoneListener();
        if (onRenderProcessGoneListener != null) {
            onRenderProcessGoneListener.invoke(Boolean.valueOf(didCrash));
        }
        // Returning true reports that the loss was handled, so the app process keeps running. The
        // listener must then drop this WebView, because it can no longer be used.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String imagePath;
        Uri url2;
        String scheme;
        if (webResourceRequest != null && (url2 = webResourceRequest.getUrl()) != null && (scheme = url2.getScheme()) != null && scheme.equals("image")) {
            String authority = webResourceRequest.getUrl().getAuthority();
            String path = webResourceRequest.getUrl().getPath();
            if (path == null) {
                imagePath = null;
            } else {
                // removePrefix strips only one leading slash; any further slashes stay in the key.
                imagePath = StringsKt.removePrefix(path, "/");
            }
            // A missing or blank authority or path skips the cache and falls through to default
            // loading.
            if (authority != null && (!StringsKt.isBlank(authority)) && imagePath != null && (!StringsKt.isBlank(imagePath))) {
                try {
                    Context context = this.reader.getContext();
                    CacheEntry entry = BookRepository.lruCache.obtain(context).localImagePayload(authority + "/" + imagePath);
                    // A null entry means nothing is cached for that key, so the request also falls
                    // through.
                    if (entry != null) {
                        String str = entry.mimeType;
                        if (str == null) {
                            // A missing mime type defaults to image/jpeg, and UTF-8 is passed as
                            // the encoding even for image bytes.
                            str = "image/jpeg";
                        }
                        return new WebResourceResponse(str, "UTF-8", entry.data);
                    }
                } catch (Exception e) {
                    // Any lookup failure is printed and then handled by default loading.
                    e.printStackTrace();
                }
            }
        }
        // The base class returns null, which lets the WebView load the request itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String scheme;
        Uri url;
        String uri;
        // Any request with a URL returns true, so the WebView never navigates on its own; only a
        // missing request or URL returns false.
        if (webResourceRequest != null && (url = webResourceRequest.getUrl()) != null && (uri = url.toString()) != null) {
            if (webResourceRequest.getUrl() != null) {
                scheme = webResourceRequest.getUrl().getScheme();
            } else {
                scheme = null;
            }
            // web links go to the listener; every other link is swallowed
            if (LaunchUtils.areEqual(scheme, "http") || LaunchUtils.areEqual(scheme, "https")) {
                // The listener gets the full URL string; with no listener set, the click is
                // dropped.
                Block onLinkClickedListener = this.reader.getOnLinkClickedListener();
                if (onLinkClickedListener != null) {
                    onLinkClickedListener.invoke(uri);
                }
            }
            return true;
        }
        return false;
    }
}
