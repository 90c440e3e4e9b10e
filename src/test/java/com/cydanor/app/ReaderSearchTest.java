/*
 * Drives the reader's in-page search end to end in the started app, with the test standing in for
 * the page script. Each typed query must reach the PagingWebView as a searchMatches call. The test
 * then answers that call with a JSON array of match snippets through the callback of the last
 * evaluated script. Clicking a snippet or the next and previous buttons is checked against the "n
 * / total" counter and the showMatch index sent, and cancelling must send clearMatchHighlights.
 * Every step idles the main looper so posted UI work has run before anything is asserted.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.PagingWebView;

/** The reader's in-page search in the started app; the test plays the page script's answers. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSearchTest {
    /** Types query into the search field (the node with a value handler) and idles. */
    private static void type(ComposeHostView host, String query) {
        // Takes the first node that has both text and a value-change handler; the break keeps any
        // later node of that kind from receiving the query too.
        for (LayoutNode node : host.composer.allNodes()) {
            if (node.getText() != null && node.findOnValueChange() != null) {
                node.findOnValueChange().invoke(query);
                break;
            }
        }
        // Without this idle the query has not reached the page yet, and the last evaluated
        // JavaScript would still be the earlier call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Completes the most recent evaluateJavascript call with json as the page's result; the
     * shadow's callback is cast unchecked to a String callback.
     */
    @SuppressWarnings("unchecked")
    private static void answer(PagingWebView view, String json) {
        ((ValueCallback<String>) shadowOf(view).getLastEvaluatedJavascriptCallback()).onReceiveValue(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFindsMatchesMovesBetweenThemAndClearsTheHighlights() throws Exception {
        TestStores.savePage("https://example.org/s", "<p>a word and a word</p>");
        ComposeHostView host = TestStores.openInReader("https://example.org/s");
        MainActivity activity = (MainActivity) host.getContext();
        PagingWebView view = TestStores.find(host, PagingWebView.class);
        assertNotNull(view);

        host.click("⌕");
        shadowOf(Looper.getMainLooper()).idle();
        type(host, "zzz");
        // The query is passed to the script as a quoted string argument.
        assertEquals("searchMatches(\"zzz\")", shadowOf(view).getLastEvaluatedJavascript());
        // An empty array means no match, so the no-results text must be shown.
        answer(view, "[]");
        assertTrue(host.texts().contains(activity.getString(R.string.reading_search_no_results)));

        type(host, "word");
        assertEquals("searchMatches(\"word\")", shadowOf(view).getLastEvaluatedJavascript());
        // Two snippets give two matches; clicking the second shows "2 / 2" but sends showMatch(1),
        // because the counter counts from 1 and the script index from 0.
        answer(view, "[\"a word and\",\"and a word\"]");
        assertFalse(host.texts().contains(activity.getString(R.string.reading_search_no_results)));
        host.click("and a word");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("2 / 2"));
        assertEquals("showMatch(1)", shadowOf(view).getLastEvaluatedJavascript());
        // Next from the last match wraps to the first: "2 / 2" becomes "1 / 2" and showMatch(0) is
        // sent.
        host.click(activity.getString(R.string.reading_search_next));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("1 / 2"));
        assertEquals("showMatch(0)", shadowOf(view).getLastEvaluatedJavascript());
        // Previous from the first match wraps back to the last, index 1.
        host.click(activity.getString(R.string.reading_search_previous));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("2 / 2"));
        assertEquals("showMatch(1)", shadowOf(view).getLastEvaluatedJavascript());

        // Cancelling must both clear the page's highlights and remove the counter from the screen.
        host.click(activity.getString(R.string.action_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clearMatchHighlights()", shadowOf(view).getLastEvaluatedJavascript());
        assertFalse(host.texts().contains("2 / 2"));
    }
}
