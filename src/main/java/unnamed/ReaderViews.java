package unnamed;

import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;

/**
 * The page viewer's WebView layers: the reader (the article) and the web layer (the page itself).
 * Each is a real WebView made once per place; load puts the page into it.
 */
public final class ReaderViews {
    private ReaderViews() {
    }

    /** The reader: the page's article in a WebView with the style's background. */
    public static void readerContent(PageItem page, ReaderMode mode, boolean loading, ReaderStyle style, Block load, ActionCallback onClose,
            Block onSelection, ActionCallback onPageBack, ActionCallback onPageForward, ActionCallback onRestoreMode, ActionCallback onTap,
            Function2 onMeasured, Block onSelectionChange, Block onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1093468232);
        androidx.compose.ui.viewinterop.a.a(context -> {
            WebView webView = new WebView((android.content.Context) context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setBackgroundColor(style.backgroundColor);
            load.invoke(webView);
            return webView;
        }, modifier, view -> {
            ((WebView) view).setBackgroundColor(style.transparent ? Color.TRANSPARENT : style.backgroundColor);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.end(false);
    }

    /** The web layer: the page's own address in a WebView, with the user agent when one is set. */
    public static void webLayer(String userAgent, Block load, Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1093468233);
        androidx.compose.ui.viewinterop.a.a(context -> {
            WebView webView = new WebView((android.content.Context) context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if (userAgent != null) {
                webView.getSettings().setUserAgentString(userAgent);
            }
            load.invoke(webView);
            return webView;
        }, modifier, view -> Unit.INSTANCE, composer, 0);
        composer.end(false);
    }
}
