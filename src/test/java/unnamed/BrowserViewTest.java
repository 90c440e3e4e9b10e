/*
 * Tests error reporting by the composed browser view through its WebViewClient. composeBrowser
 * hosts BrowserViewComposable in a set-up activity, idles the main looper and takes the WebView
 * out of its holder; the save callback appends each reported result to saved. Requests and errors
 * are small anonymous implementations. Failures are posted and reach saved only after the main
 * looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;

/** The browser view reports a failed load once, and none once the article is complete. */
@RunWith(RobolectricTestRunner.class)
public class BrowserViewTest {
    /**
     * Each result passed to the save callback is added here; the list belongs to one test
     * instance, so tests do not see each other's results.
     */
    private final List<Object> saved = new ArrayList<>();

    /**
     * A GET for the fixed URL; mainFrame decides whether an error on it counts as a failure of the
     * page.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/a"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private static WebResourceError error(int code, String description) {
        return new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return description; }
        };
    }

    private WebView composeBrowser(ReaderMode mode) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        Block none = x -> Unit.INSTANCE;
        host.setContent((composer, changed) -> {
            EpubWriter.BrowserViewComposable("doc-1", mode, UUID.randomUUID(), false, "https://example.com/a", () -> Unit.INSTANCE,
                    none, none, r -> saved.add(r), ModifierCompanion.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        // The host's first child is the holder, and the WebView is the holder's first child; these
        // casts rely on that nesting.
        View holder = host.getChildAt(0);
        return (WebView) ((ViewGroup) holder).getChildAt(0);
    }

    @Test
    public void mainFrameFailureIsReportedOnceOnTheMainThread() {
        WebView webView = composeBrowser(ReaderMode.READ);
        assertEquals(View.INVISIBLE, webView.getVisibility());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // In order: a subresource error, a main-frame -10, a main-frame -2, then an SSL error.
        // Only the main-frame -2 is expected to be saved and logged.
        client.onReceivedError(webView, request(false), error(-2, "subresource"));
        client.onReceivedError(webView, request(true), error(-10, "unsupported scheme"));
        client.onReceivedError(webView, request(true), error(-2, "net::ERR_NAME_NOT_RESOLVED"));
        client.onReceivedSslError(webView, null, null);
        // Nothing is saved yet, because the report is posted to the main thread.
        assertTrue(saved.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, saved.size());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ResultUtils.exceptionOrNull(saved.get(0)).getMessage());
        int failed = 0;
        // Counts Analytics log lines for the failure event, to show it was logged exactly once.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            failed += item.msg.contains("Event: link_save_failed [ERROR] {error_code=-2, description=net::ERR_NAME_NOT_RESOLVED}") ? 1 : 0;
        }
        assertEquals(1, failed);
    }

    @Test
    public void noFailureIsReportedOnceTheArticleIsComplete() {
        WebView webView = composeBrowser(ReaderMode.WEB);
        BrowserViewClient client = (BrowserViewClient) shadowOf(webView).getWebViewClient();
        // Once the tracker is marked complete, later errors are expected to be dropped.
        client.tracker.completed = true;
        client.onReceivedError(webView, request(true), error(-2, "late"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(saved.isEmpty());
    }
}
