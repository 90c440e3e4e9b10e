/*
 * Builds the hidden WebView that runs a reader page's script and handles the JSON the page sends
 * back. Mode 0 creates the view and exposes a BrowserBridge to page script as AndroidBridge,
 * wrapping a mode-1 copy of this object with the same host, url and parser. Mode 1 applies
 * incoming JSON to the host's current item and, when the page reports a complete article,
 * schedules the host's completion runnable.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.cydanor.app.features.reading.BrowserBridge;

import org.json.JSONObject;

public final class ReaderWebSetup implements Block {

    public final int mode;

    public final ReaderHost host;

    public final String url;

    public final ArticleParser listener;

    public ReaderWebSetup(ReaderHost host, String url, ArticleParser listener, int i) {
        this.mode = i;
        this.host = host;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object $result) {
        int i = this.mode;
        ArticleParser articleParser = this.listener;
        String str = this.url;
        ReaderHost readerHost = this.host;
        switch (i) {
            case 0:
                Context context = (Context) $result;
                // Throws NullPointerException on a null context before any view is built.
                context.getClass();
                // hidden, disabled view that only runs the page script
                WebView webView = new WebView(context);
                webView.setVisibility(4);
                webView.setEnabled(false);
                webView.setWebViewClient(new PageWebViewClient(context, webView));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.addJavascriptInterface(new BrowserBridge(new ReaderWebSetup(readerHost, str, articleParser, 1)), "AndroidBridge");
                return webView;
            default:
                String json = (String) $result;
                json.getClass();
                ReaderHost readerHost2 = readerHost;
                PageItem articleState = readerHost2.currentItem();
                // Drops messages that arrive when the host has no item or has moved to another
                // url, so a late page can't write into the wrong item.
                if (articleState == null || !LaunchUtils.areEqual(articleState.getUrl(), str)) {
                    return Unit.INSTANCE;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(json);
                } catch (Exception unused) {
                    return Unit.INSTANCE;
                }
                articleParser.applyJson(jsonObject, articleState);
                if (jsonObject.optBoolean("isArticleComplete", false)) {
                    str.getClass();
                    ReaderHost readerHost3 = readerHost2;
                    Handler handler = readerHost3.handler;
                    CompletionRunnable completionRunnable = readerHost3.completionRunnable;
                    // Removing before posting restarts the 500 ms wait, so repeated completion
                    // reports collapse into one run after the last of them.
                    handler.removeCallbacks(completionRunnable);
                    readerHost3.currentUrl = str;
                    readerHost3.handler.postDelayed(completionRunnable, 500L);
                }
                return Unit.INSTANCE;
        }
    }
}
