package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookRepository;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.PageFileStore;
import unnamed.PagingWebView;

/** The reader's in-page search in the started app; the test plays the page script's answers. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSearchTest {
    private static PagingWebView find(View view) {
        if (view instanceof PagingWebView) {
            return (PagingWebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PagingWebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types query into the search field (the node with a value handler) and idles. */
    private static void type(ComposeHostView host, String query) {
        for (LayoutNode node : host.composer.allNodes()) {
            if (node.getText() != null && node.findOnValueChange() != null) {
                node.findOnValueChange().invoke(query);
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static void answer(PagingWebView view, String json) {
        ((ValueCallback<String>) shadowOf(view).getLastEvaluatedJavascriptCallback()).onReceiveValue(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFindsMatchesMovesBetweenThemAndClearsTheHighlights() throws Exception {
        TestStores.openDatabase(RuntimeEnvironment.getApplication());
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        ((PageFileStore) repository.store).writeContent("<p>a word and a word</p>", BookRepository.addPage(repository, "https://example.org/s", 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.of(activity);
        shadowOf(Looper.getMainLooper()).idle();
        host.click("https://example.org/s");
        for (int i = 0; i < 100 && find(host) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PagingWebView view = find(host);
        assertNotNull(view);

        host.click("⌕");
        shadowOf(Looper.getMainLooper()).idle();
        type(host, "zzz");
        assertEquals("searchMatches(\"zzz\")", shadowOf(view).getLastEvaluatedJavascript());
        answer(view, "[]");
        assertTrue(host.texts().contains(activity.getString(R.string.reading_search_no_results)));

        type(host, "word");
        assertEquals("searchMatches(\"word\")", shadowOf(view).getLastEvaluatedJavascript());
        answer(view, "[\"a word and\",\"and a word\"]");
        assertFalse(host.texts().contains(activity.getString(R.string.reading_search_no_results)));
        host.click("and a word");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("2 / 2"));
        assertEquals("showMatch(1)", shadowOf(view).getLastEvaluatedJavascript());
        host.click(activity.getString(R.string.reading_search_next));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("1 / 2"));
        assertEquals("showMatch(0)", shadowOf(view).getLastEvaluatedJavascript());
        host.click(activity.getString(R.string.reading_search_previous));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("2 / 2"));
        assertEquals("showMatch(1)", shadowOf(view).getLastEvaluatedJavascript());

        host.click(activity.getString(R.string.action_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clearMatchHighlights()", shadowOf(view).getLastEvaluatedJavascript());
        assertFalse(host.texts().contains("2 / 2"));
    }
}
