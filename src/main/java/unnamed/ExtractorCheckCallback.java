package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Gets the page's answer to whether the extractor is defined. If it is not (a page that replaced
 * its document after the first injection), the script is injected again.
 */
public final class ExtractorCheckCallback implements ValueCallback<String> {
    public final WebView webView;
    public final String script;

    public ExtractorCheckCallback(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void onReceiveValue(String value) {
        // The result arrives as JSON text, so a boolean true is the string "true". Any other
        // value, null included, re-injects the script.
        if (!"true".equals(value)) {
            // No callback is given, so the re-injection is not checked again.
            webView.evaluateJavascript(script, null);
        }
    }
}
