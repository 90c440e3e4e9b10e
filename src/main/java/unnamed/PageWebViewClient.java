package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydanor.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Client of the hidden page WebView: once a page has loaded, it injects the extractor script,
 * which sends the article back through AndroidBridge.
 */
public final class PageWebViewClient extends WebViewClient {
    public final Context context;
    public final WebView webView;

    public PageWebViewClient(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after each finished load, so a reload injects the script again.
        view.evaluateJavascript(rawText(context, R.raw.cydanor_extractor), null);
    }

    /** A text file under res/raw: the extractor script or the reader page. */
    public static String rawText(Context context, int id) {
        // try-with-resources closes the stream on return and on error alike.
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads until end of stream, 8 KB at a time.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 only after all bytes are in, so a character split across two reads
            // stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A read error reaches the caller as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
