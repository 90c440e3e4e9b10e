/*
 * Drives one WebView page load and reports its progress and failures through a shared
 * BrowserTracker. onPageStarted records the start time and clears the visible and completed flags.
 * onPageCommitVisible sets visible, logs the elapsed time and evaluates the injected script.
 * onPageFinished asks the page whether window.sendCydanorArticle is a function and hands the
 * answer to ExtractorCheckCallback. Main-frame errors, SSL errors and a dead renderer all go to
 * EpubWriter.onNavigationError with the tracker, callback and handler, and only http, https and
 * scheme-less URLs load inside the WebView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserViewClient extends WebViewClient {
    public final Context context;
    public final BrowserTracker tracker;
    /**
     * Script run when the page commits and checked again when it finishes; when it is null, both
     * the injection and the finish-time check are skipped.
     */
    public final String injectedScript;
    /**
     * The callback and the handler are not used here directly; they are passed on to
     * EpubWriter.onNavigationError with every reported failure.
     */
    public final Block callback;
    public final Handler handler;

    public BrowserViewClient(Context context, BrowserTracker tracker, String str, Block block, Handler handler) {
        this.context = context;
        this.tracker = tracker;
        this.injectedScript = str;
        this.callback = block;
        this.handler = handler;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        BrowserTracker browserTracker = this.tracker;
        browserTracker.visible = true;
        Number number = browserTracker.startTime;
        // When startTime is null, the timing log is skipped, but visible is still set and the
        // script still runs.
        if (number != null) {
            long currentTimeMillis = System.currentTimeMillis() - number.longValue();
            StringBuilder sb = new StringBuilder("[BrowserView] onPageCommitVisible 阶段耗时: ");
            // Dividing by 1000.0 gives fractional seconds, so 2350 ms is logged as 2.35.
            sb.append(currentTimeMillis / 1000.0d);
            sb.append(" 秒");
            System.out.println((Object) sb.toString());
        }
        String str2 = this.injectedScript;
        if (str2 != null && webView != null) {
            System.out.println((Object) "[BrowserView] injectExtractorScript");
            // The null callback means the script's result is never read.
            webView.evaluateJavascript(str2, null);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        System.out.println((Object) Restorer.concat("[BrowserView] onPageFinished: ", str));
        if (webView != null) {
            String str2 = this.injectedScript;
            if (str2 != null) {
                // The expression evaluates to true or false in the page; ExtractorCheckCallback
                // gets that result along with the WebView and the script, so it makes the decision
                // about the script from there.
                webView.evaluateJavascript("typeof window.sendCydanorArticle === 'function'", new ExtractorCheckCallback(webView, str2));
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        System.out.println((Object) Restorer.concat("[BrowserView] onPageStarted: ", str));
        BrowserTracker browserTracker = this.tracker;
        // All three fields are reset at each start, so the timing and flags always describe the
        // most recent load.
        browserTracker.startTime = System.currentTimeMillis();
        browserTracker.visible = false;
        browserTracker.completed = false;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String str;
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only main-frame failures are reported; failing subresources are ignored here.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            // -1 is passed as the code when the error object is null.
            int errorCode = webResourceError != null ? webResourceError.getErrorCode() : -1;
            CharSequence description;
            // Falls back to "Unknown error" when the error, its description or the description's
            // text is null.
            if (webResourceError == null || (description = webResourceError.getDescription()) == null || (str = description.toString()) == null) {
                str = "Unknown error";
            }
            EpubWriter.onNavigationError(errorCode, str, this.tracker, this.callback, this.handler);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (sslErrorHandler != null) {
            // cancel() refuses the certificate, so the load stops instead of going ahead.
            sslErrorHandler.cancel();
        }
        // The message carries the primary SslError code, or reads "SSL error: null" when no
        // SslError is given.
        EpubWriter.onNavigationError(-11, "SSL error: " + (sslError != null ? Integer.valueOf(sslError.getPrimaryError()) : null), this.tracker, this.callback, this.handler);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        System.out.println((Object) "[BrowserView] onRenderProcessGone");
        // Returning true keeps the app alive after the renderer dies. The WebView itself is no
        // longer usable, so it is taken out of its parent and destroyed, and the failure is
        // reported like a navigation error (0: no WebView error code names a dead renderer).
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        EpubWriter.onNavigationError(0, "Render process gone", this.tracker, this.callback, this.handler);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        String scheme = url != null ? url.getScheme() : null;
        System.out.println((Object) ("[BrowserView] shouldOverrideUrlLoading: " + url));
        // weixin URLs are offered to an outside activity that handles VIEW; true is returned even
        // when no such activity exists, so the WebView never loads this scheme itself.
        if (LaunchUtils.areEqual(scheme, "weixin") && url != null) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", url);
                // NEW_TASK lets the activity start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                System.out.println((Object) Restorer.concat("[BrowserView] 无法打开微信链接: ", e.getMessage()));
            }
            return true;
        }
        // Returning false lets the WebView load the URL and true cancels it; a missing scheme,
        // http and https load, and every other scheme is dropped.
        if (scheme == null) {
            return false;
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        return true;
    }
}
