/*
 * Drives the reader screen under Robolectric. The first test composes it directly around a saved
 * page; the others open a saved page from the home list of the started app. The page is shown in a
 * PagingWebView whose "AndroidBridge" interface is a ReaderBridge. TestStores.script plays the
 * page script's calls into that bridge, and the tests check the screen's texts, started intents,
 * the stored "pages" rows and the content file. After switchMode, a second WebView with a
 * BrowserViewClient appears, found by browserView. It carries the render-failure, desktop-site and
 * article paths.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebView;

import com.cydanor.app.features.reading.BrowserBridge;
import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppDatabaseHolder;
import unnamed.BookRepository;
import unnamed.BrowserViewClient;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.FlingTracker;
import unnamed.LayoutNode;
import unnamed.ModifierCompanion;
import unnamed.OffsetFactory;
import unnamed.OffsetLambda;
import unnamed.PageFileStore;
import unnamed.PageItem;
import unnamed.PagingWebView;
import unnamed.ScrollPosition;
import unnamed.SnapshotState;
import unnamed.StorageLocator;
import unnamed.UiHelpers;

/** The reader screen opened on a saved page in the started app. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest {
    /**
     * Filled only by the callbacks of the bridge the first test builds. The other tests use the
     * bridge the app builds itself.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the first test from the built activity, and by openFromHome from the host view's
     * context. Back presses and intent checks go through it.
     */
    private MainActivity activity;

    /**
     * Returns null while the tree holds no PagingWebView; the polling loop and the check after
     * leaving the reader rely on that.
     */
    private static PagingWebView find(View view) {
        return TestStores.find(view, PagingWebView.class);
    }

    @Test
    public void openingASavedPageShowsItsContentInAPagingWebViewAndStampsLastReadAt() throws Exception {
        TestStores.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's own database handle, so rows the screen writes can be read here.
        Database db = (Database) AppDatabaseHolder.provider.get().database;
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        PageItem page = BookRepository.addPage(repository, "https://example.org/a", 0);
        page.contentState.setValue("<p>Saved</p>");
        ((PageFileStore) repository.store).writeContent("<p>Saved</p>", page);
        // contentState is null from here on, so the content the reader later sends must come from
        // the file written above.
        page.contentState.setValue(null);
        // A bridge built with recording callbacks; its FlingTracker gets no view and no ready
        // callback.
        ReaderBridge bridge = new ReaderBridge(activity, p -> events.add("progress " + p), () -> events.add("exit"),
                new FlingTracker(null, null, new SnapshotState(Boolean.FALSE, null), 5), () -> events.add("nav"), () -> events.add("panel"),
                new OffsetLambda(7, (unnamed.ActionCallback) () -> events.add("mode")), (src, rect) -> events.add("image " + src));
        // Taken before composing, so the lastReadAt stamped when the page opens must be at or
        // after it.
        long before = System.currentTimeMillis();

        ComposeHostView host = ComposeHostView.of(activity);
        host.setContent((composer, changed) -> {
            // Composes the screen with recording back and link callbacks and no-op callbacks for
            // the other two, starting at scroll position 0.
            OffsetFactory.readerScreen(page, () -> events.add("back"), link -> events.add("link " + link), () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, ModifierCompanion.INSTANCE, new ScrollPosition(0), bridge, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The web view does not exist right after composing. The loop polls up to 100 times, 20 ms
        // apart and idling the main looper each time, until it appears.
        for (int i = 0; i < 100 && find(host) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        PagingWebView view = find(host);
        assertNotNull(view);
        // The data loaded is the reader script, which defines loadPage, with the page's URL as
        // base, not the saved HTML itself.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(view).getLastLoadDataWithBaseURL();
        assertTrue(loaded.data.contains("function loadPage("));
        assertEquals("https://example.org/a", loaded.baseUrl);
        PageEntity row = db.<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(page.id)).get(0);
        assertTrue(row.getLastReadAt() >= before);

        // The page script: ready sends the article and the reader settings; progress goes to the bridge.
        ReaderBridge pageBridge = (ReaderBridge) shadowOf(view).getJavascriptInterface("AndroidBridge");
        // "ready" makes the screen send the article into the page through loadPage. progressChange
        // 0.5 reaches this test's progress callback.
        TestStores.script(pageBridge, "ready", "", "progressChange", "0.5");
        String sent = shadowOf(view).getLastEvaluatedJavascript();
        // The content arrives inside the loadPage call with "/" escaped as "\/".
        assertTrue(sent.startsWith("loadPage(") && sent.contains("<p>Saved<\\/p>"));
        assertEquals(List.of("progress 0.5"), events);
    }

    /** Starts the app with a saved page at url and opens it from the home list. */
    private ComposeHostView openFromHome(String url) throws Exception {
        // Saves a page with that URL and fixed content, then opens it in the reader. The activity
        // is then taken from the host view's context.
        TestStores.savePage(url, "<p>Saved</p>");
        ComposeHostView host = TestStores.openInReader(url);
        activity = (MainActivity) host.getContext();
        return host;
    }

    @Test
    public void thePageScriptDrivesTheViewerAndBackReturnsToTheList() throws Exception {
        ComposeHostView host = openFromHome("https://example.org/b");
        ReaderBridge pageBridge = (ReaderBridge) shadowOf(find(host)).getJavascriptInterface("AndroidBridge");
        // "later" is not a number, so only 0.25 is stored as progress. The image viewer shows its
        // src as visible text.
        TestStores.script(pageBridge, "progressChange", "0.25", "progressChange", "later",
                "showImageViewer", "{\"src\":\"file:///a.png\",\"rect\":{\"x\":1,\"y\":2,\"width\":3,\"height\":4}}");
        Database db = (Database) AppDatabaseHolder.provider.get().database;
        assertEquals(0.25, db.<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.url.eq("https://example.org/b")).get(0).getProgress(), 1e-6);
        assertTrue(host.texts().contains("file:///a.png"));

        // Back closes the image viewer first; the tap hides the controls.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.texts().contains("file:///a.png"));
        TestStores.script(pageBridge, "toggleNavigationBar", "");
        // The hidden controls are detected by the absence of the "⌕" text, while the reader view
        // itself stays.
        assertFalse(host.texts().contains("⌕"));
        assertNotNull(find(host));

        // With the viewer closed, this second back leaves the reader: the PagingWebView is gone,
        // and the home list shows the URL as the page's title.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(host));
        assertTrue(host.texts().contains("https://example.org/b"));
    }

    @Test
    public void aLinkInThePageOpensInTheBrowserOrIsSavedAsANewPage() throws Exception {
        ComposeHostView host = openFromHome("https://example.org/c");
        PagingWebView view = find(host);
        // Invoking the listener directly plays a link tap. The sheet that opens shows the link's
        // host, example.net, and its two actions.
        view.linkClickedListener.invoke("https://example.net/next");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().containsAll(List.of("example.net", "Open link", "Save as new page")));
        host.click("Open link");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.net/next", opened.getDataString());
        // Picking an action closes the sheet; the link is then tapped again for the second action.
        assertFalse(host.texts().contains("Open link"));

        view.linkClickedListener.invoke("https://example.net/next");
        shadowOf(Looper.getMainLooper()).idle();
        host.click("Save as new page");
        assertFalse(host.texts().contains("Save as new page"));
        Database db = (Database) AppDatabaseHolder.provider.get().database;
        // Saving the link creates exactly one row for that URL.
        assertEquals(1, db.<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.url.eq("https://example.net/next")).size());
    }

    /**
     * Fetches a row by URL from the app's database; get(0) throws when there is none.
     */
    private static PageEntity row(String url) {
        return ((Database) AppDatabaseHolder.provider.get().database).<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages",
                DBPageEntity.url.eq(url)).get(0);
    }

    /** The web layer's browser view, after the page script's switchMode. */
    private static WebView browserView(ComposeHostView host) {
        // Scans each direct child of the host and keeps the WebView whose client is a
        // BrowserViewClient. A later match replaces an earlier one, and the result is null when no
        // child has one.
        WebView web = null;
        for (int i = 0; i < host.getChildCount(); i++) {
            WebView view = TestStores.find(host.getChildAt(i), WebView.class);
            web = view != null && shadowOf(view).getWebViewClient() instanceof BrowserViewClient ? view : web;
        }
        return web;
    }

    @Test
    public void openInBrowserStartsAViewIntentForThePage() throws Exception {
        ComposeHostView host = openFromHome("https://example.org/e");
        host.click("Open in browser");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/e", opened.getDataString());
    }

    /**
     * A view whose renderer died is dropped and the failure reported. Desktop site is stored in the
     * row and loads the page again in a new browser view with a desktop user agent; a second press
     * turns both back.
     */
    @Test
    public void desktopSiteReloadsTheWebLayerWithADesktopUserAgent() throws Exception {
        ComposeHostView host = openFromHome("https://example.org/f");
        // switchMode with empty data brings up the browser view.
        TestStores.script((ReaderBridge) shadowOf(find(host)).getJavascriptInterface("AndroidBridge"), "switchMode", "");
        WebView first = browserView(host);
        // Kept so that the second press can be checked to restore this exact agent.
        String ownAgent = first.getSettings().getUserAgentString();
        // Plays a dead renderer. The view must then be detached from its parent and destroyed, and
        // an Analytics log line with the link_save_failed event written.
        shadowOf(first).getWebViewClient().onRenderProcessGone(first, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(first.getParent());
        assertTrue(shadowOf(first).wasDestroyCalled());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(item -> item.msg.contains("Event: link_save_failed ")));
        host.click("Desktop site");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row("https://example.org/f").isDesktopSite());
        WebView desktop = browserView(host);
        // A new instance, not the old view with its agent changed.
        assertNotSame(first, desktop);
        assertEquals(UiHelpers.DESKTOP_USER_AGENT, desktop.getSettings().getUserAgentString());
        // The desktop view loads the page's own address.
        assertEquals("https://example.org/f", shadowOf(desktop).getLastLoadedUrl());

        host.click("Desktop site");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row("https://example.org/f").isDesktopSite());
        assertEquals(ownAgent, browserView(host).getSettings().getUserAgentString());
        assertEquals("https://example.org/f", shadowOf(browserView(host)).getLastLoadedUrl());
    }

    /** Edit title shows the title in its field; cancel keeps it, confirm saves the new one in the overlay, the row and the home list. */
    @Test
    public void editTitleSavesTheNewTitleAndCancelKeepsTheOld() throws Exception {
        String url = "https://example.org/g";
        ComposeHostView host = openFromHome(url);
        // Two passes: the first types "Other" and cancels, the second types "Plum notes" and
        // confirms. After each pass "Other" must not be shown.
        for (String title : new String[]{"Other", "Plum notes"}) {
            host.click("Edit title");
            shadowOf(Looper.getMainLooper()).idle();
            LayoutNode field = null;
            // The title field is found as the node whose text is the URL, since a new page's title
            // equals its URL, and that has a value-change handler. If several match, the last one
            // wins.
            for (LayoutNode node : host.composer.allNodes()) {
                field = url.equals(node.getText()) && node.findOnValueChange() != null ? node : field;
            }
            // Calls the field's handler as typing would.
            field.findOnValueChange().invoke(title);
            shadowOf(Looper.getMainLooper()).idle();
            host.click(title.equals("Other") ? "Cancel" : "Confirm");
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(host.texts().contains("Other"));
        }
        assertTrue(host.texts().contains("Plum notes"));
        assertEquals("Plum notes", row(url).getTitle());
        activity.onBackPressed();
        // The home list may update only after the back, so the test waits until the new title
        // appears there before asserting.
        TestStores.settle(() -> host.texts().contains("Plum notes"));
        assertTrue(host.texts().contains("Plum notes"));
    }

    /**
     * The page script's switchMode shows the page itself: the browser view loads its address and
     * injects the extractor. Its complete article is offered in a dialog whose confirm applies it;
     * malformed JSON or a navigation failure changes nothing.
     */
    @Test
    public void switchModeShowsThePageWhoseArticleIsAppliedOnConfirm() throws Exception {
        String url = "https://example.org/d";
        ComposeHostView host = openFromHome(url);
        PagingWebView reader = find(host);
        TestStores.script((ReaderBridge) shadowOf(reader).getJavascriptInterface("AndroidBridge"), "switchMode", "");
        WebView web = browserView(host);
        // The browser view loads the page's own address and is visible.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Reports the page as committed and visible, after which the client has run script
        // mentioning cydanorArticle.
        shadowOf(web).getWebViewClient().onPageCommitVisible(web, url);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("cydanorArticle"));

        BrowserBridge bridge = (BrowserBridge) shadowOf(web).getJavascriptInterface("AndroidBridge");
        String article = new JSONObject().put("title", "Damsons").put("content", "<p>Damsons</p>").put("isArticleComplete", true).toString();
        String question = "Use the article found on this page?";
        // Three inputs in turn: malformed JSON, a navigation error (the null entry) and a complete
        // article. Only the last must show the question, and for all three the row's title stays
        // the URL until confirm.
        for (String message : new String[]{"{not json", null, article}) {
            if (message == null) {
                // Reports a failed navigation with code -2 and a name-not-resolved description.
                shadowOf(web).getWebViewClient().onReceivedError(web, TestStores.request(url), new WebResourceError() {
                    public int getErrorCode() { return -2; }
                    public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
                });
            } else {
                // Called on its own thread and joined, as WebView calls bridges off the main
                // thread. The idle below then runs what it posted.
                Thread thread = new Thread(() -> bridge.callNative("cydanorArticle", message));
                thread.start();
                thread.join();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // == compares references, and only the third pass uses the article string itself. The
            // dialog must therefore show only after that pass.
            assertEquals(message == article, host.texts().contains(question));
            assertEquals(url, row(url).getTitle());
        }
        host.click("Confirm");
        // Advances the main looper by two seconds, so work scheduled by the confirm within that
        // time has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(host.texts().contains(question));
        // Confirm writes the article's title to the row and its content to pages/<id>/content.html
        // under the base directory.
        assertEquals("Damsons", row(url).getTitle());
        File content = new File(StorageLocator.INSTANCE.baseDir(activity), "pages/" + row(url).getId() + "/content.html");
        assertEquals("<p>Damsons</p>", new String(Files.readAllBytes(content.toPath()), "UTF-8"));
        // Sending ready again to the reader now delivers the new content instead of the old.
        TestStores.script((ReaderBridge) shadowOf(reader).getJavascriptInterface("AndroidBridge"), "ready", "");
        assertTrue(shadowOf(reader).getLastEvaluatedJavascript().contains("<p>Damsons<\\/p>"));
    }
}
