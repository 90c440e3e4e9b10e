/*
 * Robolectric tests of adding pages against a real database file in the app's storage directory.
 * Links are typed, pasted or offered from the clipboard, and the page WebView's answer is fed
 * through its JavaScript bridge. The results are checked in the pages and page_images tables, the
 * saved content file, the reader's script calls, the home list and an exported EPUB. openDatabase
 * opens tables before each test, and start() swaps in the running activity's database, so row and
 * downloaded read whichever db was set last. A MockWebServer serves image bytes and is shut down
 * after each test.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.cydanor.app.features.reading.BrowserBridge;
import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionSuspendLambda;
import unnamed.AppDatabaseHolder;
import unnamed.BookRepository;
import unnamed.ComposeHostView;
import unnamed.CoroutineUtils;
import unnamed.LaunchUtils;
import unnamed.LayoutNode;
import unnamed.LinkOpenAction;
import unnamed.MutableState;
import unnamed.PageItem;
import unnamed.PageViewModel;
import unnamed.PagingWebView;
import unnamed.PolicyHolder;
import unnamed.ReaderHost;
import unnamed.ReaderViewModel;
import unnamed.ScopeLauncher;
import unnamed.ScrollUtil;
import unnamed.SnackbarHostState;
import unnamed.SnapshotPolicy;
import unnamed.StorageLocator;
import unnamed.ToastData;

/** Adding a page by link and receiving its article from the page script. */
@RunWith(RobolectricTestRunner.class)
public class AddPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects each item passed to the open callbacks used here, so the last entry is the most
     * recently opened page.
     */
    private final List<Object> opened = new ArrayList<>();
    /**
     * Replaced by start() with the activity's database, so queries made after start read the app's
     * own store.
     */
    private Database db;
    private MainActivity activity;
    private PageViewModel viewModel;
    private final MockWebServer server = new MockWebServer();

    /**
     * Runs before each test. It clears the shared stores, creates both tables in app.db under the
     * storage base dir, and installs that database in the holder before the view model is built,
     * so the view model uses it.
     */
    @Before
    public void openDatabase() {
        TestStores.reset();
        db = new Database(new File(StorageLocator.INSTANCE.baseDir(app), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        db.createTable("page_images", DBPageImageEntity.INSTANCE);
        AppDatabaseHolder.Companion.getInstance().database = db;
        viewModel = new PageViewModel(app);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Puts link in the view model's link text and runs the kind 1 LinkOpenAction. The result is
     * the last opened item, or null when nothing has been opened, as with a null link.
     */
    private PageItem addLink(String link) {
        viewModel.linkText.setValue(link);
        new LinkOpenAction(viewModel, item -> opened.add(item), 1).call();
        return opened.isEmpty() ? null : (PageItem) opened.get(opened.size() - 1);
    }

    /**
     * Returns the stored row for a page id. get(0) throws when no row matches, so callers rely on
     * the page having been saved.
     */
    private PageEntity row(String id) {
        return db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(id)).get(0);
    }

    @Test
    public void missingLinkShowsToastAndAddsNothing() {
        // A null link opens nothing, shows the invalid-link toast and leaves the page list empty.
        assertNull(addLink(null));
        assertEquals(app.getString(R.string.toast_invalid_link), ShadowToast.getTextOfLatestToast());
        assertTrue(BookRepository.getAllPages().isEmpty());
    }

    /** Starts the app with fresh stores: the home list, no page being extracted. */
    private ComposeHostView start() {
        // Resets the stores again, then takes the database installed by the set-up activity in
        // place of the one openDatabase opened.
        TestStores.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = (Database) AppDatabaseHolder.provider.get().database;
        return ComposeHostView.of(activity);
    }

    /** "Add link", "Enter link", the link typed, and the sheet's "Add" (the last one shown: the empty home has its own). */
    private void enterLink(ComposeHostView host, String url) {
        host.click(app.getString(R.string.a11y_add_url));
        host.click(app.getString(R.string.action_input_link));
        host.changeValue(app.getString(R.string.action_input_link), url);
        // If no node has the Add text, add stays null and the click below throws, which fails the
        // test.
        LayoutNode add = null;
        for (LayoutNode node : host.composer.allNodes()) {
            add = app.getString(R.string.action_add).equals(node.getText()) ? node : add;
        }
        add.findOnClick().invoke();
    }

    /** The page WebView that the app made for url once the reader found the page without content. */
    private static WebView pageView(ComposeHostView host, String url) throws InterruptedException {
        WebView[] view = new WebView[1];
        // The one-element array lets the lambda hand the found view out. The check that follows
        // repeats the condition, so the helper returns only a view whose last loaded url is url.
        TestStores.settle(() -> (view[0] = TestStores.find(host, WebView.class)) != null && url.equals(shadowOf(view[0]).getLastLoadedUrl()));
        if (view[0] == null || !url.equals(shadowOf(view[0]).getLastLoadedUrl())) {
            throw new AssertionError("no page view loads " + url);
        }
        return view[0];
    }

    /** The page's part: its load ends, the extractor is injected, and the script sends json through AndroidBridge. */
    private static void sendFromPage(WebView view, String json) throws Exception {
        // Finishing the load on the view's own client triggers the extractor injection that the
        // next line asserts.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("AndroidBridge.callNative('cydanorArticle'"));
        BrowserBridge bridge = (BrowserBridge) shadowOf(view).getJavascriptInterface("AndroidBridge");
        // The bridge is called from another thread, as WebView JavaScript interface calls are.
        // join waits for it, then idleFor runs the main-looper work it posted, over two seconds of
        // looper time.
        Thread thread = new Thread(() -> bridge.callNative("cydanorArticle", json));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Builds the bridge message: title, author Ann, content, the image urls as a JSON array, and
     * isArticleComplete set to true.
     */
    private static String article(String title, String content, String... images) throws Exception {
        return new JSONObject().put("title", title).put("author", "Ann").put("content", content)
                .put("imageUrls", new JSONArray(images)).put("isArticleComplete", true).toString();
    }

    /**
     * Reads the saved content.html under pages/<id> as UTF-8, for comparison with the sent
     * content.
     */
    private String contentFile(String id) throws Exception {
        return new String(Files.readAllBytes(new File(StorageLocator.INSTANCE.baseDir(app), "pages/" + id + "/content.html").toPath()), "UTF-8");
    }

    @Test
    public void anEnteredLinkIsExtractedSavedWithItsImagesAndShown() throws Exception {
        byte[] png = "\u0089PNG image bytes".getBytes("UTF-8");
        // One response is queued for each image url, both with the same bytes, so each saved
        // file's length can be compared with png.length.
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png"));
        server.start();
        String a = server.url("/img/a.png").toString();
        String b = server.url("/img/b.png").toString();
        ComposeHostView host = start();
        String url = "https://example.org/quinces";
        enterLink(host, url);
        WebView view = pageView(host, url);
        PageItem page = (PageItem) BookRepository.getAllPages().get(0);

        // Malformed JSON must leave the page as it was: its title stays the url it was added with.
        sendFromPage(view, "{not json");
        assertEquals(url, row(page.id).getTitle());

        String content = "<p>Quinces</p><img src=\"" + a + "\"><img src=\"" + b + "\">";
        sendFromPage(view, article("Quinces", content, a, b));
        assertEquals("Quinces", row(page.id).getTitle());
        assertEquals("Ann", row(page.id).getAuthor());
        assertEquals(content, contentFile(page.id));
        List<PageImageEntity> images = new ArrayList<>();
        // downloaded refills images on each check, so once the condition holds the list holds
        // every image row of the page.
        TestStores.settle(() -> downloaded(images, page.id) >= 2);
        assertEquals(2, images.size());
        File dir = new File(StorageLocator.INSTANCE.baseDir(app), "pages/" + page.id);
        for (PageImageEntity image : images) {
            assertTrue(image.isDownloaded());
            assertEquals(png.length, new File(dir, "images/" + image.getFileName()).length());
        }

        // The open reader shows the article, and back shows its title in the home list.
        PagingWebView reader = TestStores.find(host, PagingWebView.class);
        // Sending ready through the reader's bridge makes it push the article with loadPage. The
        // test expects the closing tag's slash to arrive escaped in the script text.
        TestStores.script((ReaderBridge) shadowOf(reader).getJavascriptInterface("AndroidBridge"), "ready", "");
        String sent = shadowOf(reader).getLastEvaluatedJavascript();
        assertTrue(sent.startsWith("loadPage(") && sent.contains("<p>Quinces<\\/p>"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.texts().contains("Quinces"));
    }

    /** Leaving the reader ends the page's extraction; a late message from its view changes no page. */
    @Test
    public void aPastedLinkIsLoadedAndLeavingTheReaderEndsItsExtraction() throws Exception {
        ComposeHostView host = start();
        String first = "https://example.org/pears";
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", first));
        host.click(app.getString(R.string.a11y_add_url));
        host.click(app.getString(R.string.action_paste_link));
        WebView view = pageView(host, first);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After back, no item is current in the reader, and no page WebView is left in the tree.
        assertNull(ReaderHost.INSTANCE.currentItem());
        assertNull(TestStores.find(host, WebView.class));

        String second = "https://example.org/plums";
        enterLink(host, second);
        pageView(host, second);
        // The view kept from the first page sends a late article. The loop then requires every
        // page's title to still equal its url, so neither page took the message.
        sendFromPage(view, article("Late", "<p>Late</p>"));
        for (Object item : BookRepository.getAllPages()) {
            PageItem page = (PageItem) item;
            assertEquals(page.getUrl(), row(page.id).getTitle());
        }
    }

    /** Two pages added and extracted in the started app, chosen in select mode, are offered as an EPUB whose chapters hold their articles. */
    @Test
    public void twoExtractedPagesAreExportedWithTheirArticles() throws Exception {
        ComposeHostView host = start();
        PolicyHolder.exporting = false;
        List<String> titles = Arrays.asList("Figs", "Dates");
        for (String title : titles) {
            String url = "https://example.org/" + title;
            enterLink(host, url);
            sendFromPage(pageView(host, url), article(title, "<p>" + title + " text</p>"));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A long click on Figs starts select mode with it chosen, and the click on Dates adds the
        // second page before export.
        host.longClick("Figs");
        shadowOf(Looper.getMainLooper()).idle();
        host.click("Dates");
        shadowOf(Looper.getMainLooper()).idle();
        host.click(app.getString(R.string.action_export_epub));
        Intent[] chooser = new Intent[1];
        // The export starts a chooser, and its EXTRA_INTENT is the send intent whose stream holds
        // the EPUB.
        TestStores.settle(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/epub+zip", send.getType());
        ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        List<String> chapters = new ArrayList<>();
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            // Only entries under OEBPS/chapter are kept, one chapter text for each exported page.
            if (entry.getName().startsWith("OEBPS/chapter")) {
                chapters.add(new String(zip.readAllBytes(), "UTF-8"));
            }
        }
        assertEquals(2, chapters.size());
        for (String title : titles) {
            // Chapter order is not fixed, so each article may sit in either chapter.
            assertTrue(chapters.get(0).contains("<p>" + title + " text</p>") || chapters.get(1).contains("<p>" + title + " text</p>"));
        }
    }

    /**
     * Refills out with every page_images row of the page and counts the downloaded ones. It serves
     * as a settle condition, so it may run many times.
     */
    private int downloaded(List<PageImageEntity> out, String pageId) {
        out.clear();
        out.addAll(db.getAllObjects(DBPageImageEntity.allFields(), "page_images", DBPageImageEntity.pageId.eq(pageId)));
        int n = 0;
        for (PageImageEntity image : out) {
            n += image.isDownloaded() ? 1 : 0;
        }
        return n;
    }

    /** The toast offering a clipboard link: a dismissed one adds nothing, its action adds the trimmed link; both clear the pending link. */
    @Test
    public void clipboardToastActionAddsTheLink() {
        ReaderViewModel home = new ReaderViewModel(app);
        SnackbarHostState messages = new SnackbarHostState();
        // The link keeps its surrounding spaces so the test can check that the added page's url is
        // trimmed.
        MutableState pending = ScrollUtil.mutableStateOf(" https://example.org/other ", SnapshotPolicy.DEFAULT);
        ScopeLauncher scope = CoroutineUtils.createScope(null);
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(" https://example.org/other ", home, item -> opened.add(item), messages, app, pending, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        ((ToastData) messages.currentToast.getValue()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.isEmpty());
        assertNull(pending.getValue());

        // Second round: a fresh pending link and a new toast for it, this time accepted.
        pending.setValue(" https://example.org/clip ");
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(" https://example.org/clip ", home, item -> opened.add(item), messages, app, pending, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        // While the toast is shown, currentMessage holds the untrimmed link.
        assertEquals(" https://example.org/clip ", messages.currentMessage.getValue());
        ((ToastData) messages.currentToast.getValue()).performAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pending.getValue());
        assertNull(messages.currentMessage.getValue());
        PageItem page = (PageItem) opened.get(0);
        assertEquals("https://example.org/clip", page.getUrl());
        // Only the accepted link is stored, which confirms the dismissed toast added no page.
        assertEquals(List.of(page.id), ids(BookRepository.getAllPages()));
    }

    /**
     * Maps pages to their ids, in list order, for the equality check above.
     */
    private static List<String> ids(List<PageItem> pages) {
        List<String> ids = new ArrayList<>();
        for (PageItem page : pages) {
            ids.add(page.id);
        }
        return ids;
    }
}
