package unnamed;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cydanor.app.features.reading.BrowserBridge;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Builds the browser view's WebView: JavaScript and DOM storage on, BrowserViewClient injecting
 * the extractor script, and the AndroidBridge through which the script sends the article back.
 * An article marked complete ends the load (later navigation errors are not reported) and goes to
 * onLinkSaved on the main thread. onTextSelected gets the new view before it loads (the web layer
 * sets its user agent there).
 */
public final class BrowserViewFactory implements Block {
    public final boolean observeProgress;
    public final Block onTextSelected;
    public final BrowserTracker tracker;
    public final UUID resourceId;
    public final String documentId;
    public final Block onLinkSaved;
    public final Handler mainHandler;
    public final Block onImageSelected;

    public BrowserViewFactory(boolean observeProgress, Block onTextSelected, BrowserTracker tracker, UUID resourceId, String documentId, Block onLinkSaved, Handler mainHandler, Block onImageSelected) {
        this.observeProgress = observeProgress;
        this.onTextSelected = onTextSelected;
        this.tracker = tracker;
        this.resourceId = resourceId;
        this.documentId = documentId;
        this.onLinkSaved = onLinkSaved;
        this.mainHandler = mainHandler;
        this.onImageSelected = onImageSelected;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context = (Context) arg;
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for both the injected extractor and the AndroidBridge calls.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The extractor script is read from raw resources again for every new view.
        webView.setWebViewClient(new BrowserViewClient(context, tracker, PageWebViewClient.rawText(context, com.cydanor.app.R.raw.cydanor_extractor), onLinkSaved, mainHandler));
        // The script calls the interface by the name AndroidBridge. An interface is only seen by
        // pages loaded after it is added, so it goes in before any load.
        webView.addJavascriptInterface(new BrowserBridge(this::onArticle), "AndroidBridge");
        // Runs after the client and bridge are set but before anything loads.
        onTextSelected.invoke(webView);
        return webView;
    }

    /** The article JSON from the page script; malformed JSON is dropped. */
    private Object onArticle(Object json) {
        try {
            // A message without isArticleComplete, or with it false, is ignored.
            if (new JSONObject((String) json).optBoolean("isArticleComplete", false)) {
                // Bridge calls arrive off the main thread, so onLinkSaved is posted to
                // mainHandler. The flag is set first so errors from then on are suppressed.
                tracker.completed = true;
                mainHandler.post(new NavigationErrorRunnable(1, (String) json, onLinkSaved));
            }
        } catch (Exception ignored) {
            // not an article message
        }
        return kotlin.Unit.INSTANCE;
    }
}
