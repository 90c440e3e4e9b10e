package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.cydanor.app.features.reading.BrowserBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionSuspendLambda;
import unnamed.AppDatabaseHolder;
import unnamed.ArticleParser;
import unnamed.BookRepository;
import unnamed.CoroutineUtils;
import unnamed.LaunchUtils;
import unnamed.LinkOpenAction;
import unnamed.MutableState;
import unnamed.PageItem;
import unnamed.PageViewModel;
import unnamed.ReaderHost;
import unnamed.ReaderViewModel;
import unnamed.ReaderWebSetup;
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
    private final List<Object> opened = new ArrayList<>();
    private Database db;
    private PageViewModel viewModel;
    private final MockWebServer server = new MockWebServer();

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

    private PageItem addLink(String link) {
        viewModel.linkText.setValue(link);
        new LinkOpenAction(viewModel, item -> opened.add(item), 1).call();
        return opened.isEmpty() ? null : (PageItem) opened.get(opened.size() - 1);
    }

    private PageEntity row(String id) {
        return db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(id)).get(0);
    }

    /** The hidden page WebView for url, and the page script's side: its AndroidBridge call. */
    private void sendFromPage(String url, String json) throws Exception {
        ArticleParser parser = (ArticleParser) ArticleParser.lock.getInstance(app);
        WebView webView = (WebView) new ReaderWebSetup(ReaderHost.INSTANCE, url, parser, 0).invoke(app);
        // once the page has loaded, the extractor script is injected
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("AndroidBridge.callNative('cydanorArticle'"));
        BrowserBridge bridge = (BrowserBridge) shadowOf(webView).getJavascriptInterface("AndroidBridge");
        Thread thread = new Thread(() -> bridge.callNative("cydanorArticle", json));
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void missingLinkShowsToastAndAddsNothing() {
        assertNull(addLink(null));
        assertEquals(app.getString(R.string.toast_invalid_link), ShadowToast.getTextOfLatestToast());
        assertTrue(BookRepository.getAllPages().isEmpty());
    }

    @Test
    public void articleFromThePageIsSavedWithItsImages() throws Exception {
        byte[] png = "\u0089PNG image bytes".getBytes("UTF-8");
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png"));
        server.start();
        String a = server.url("/img/a.png").toString();
        String b = server.url("/img/b.png").toString();
        PageItem page = addLink("https://example.org/story");
        assertEquals(List.of(page.id), ids(BookRepository.getAllPages()));
        ReaderHost.INSTANCE.show(page);
        String content = "<p>Hello</p><img src=\"" + a + "\"><img src=\"" + b + "\">";
        JSONObject article = new JSONObject().put("title", "Story").put("author", "Ann").put("content", content)
                .put("imageUrls", new JSONArray().put(a).put(b)).put("isArticleComplete", true);

        // a message for another page and a malformed one change nothing
        sendFromPage("https://example.org/other", article.toString());
        sendFromPage(page.getUrl(), "{not json");
        assertEquals("https://example.org/story", row(page.id).getTitle());

        sendFromPage(page.getUrl(), article.toString());
        assertEquals("Story", row(page.id).getTitle());
        assertEquals("Ann", row(page.id).getAuthor());
        File dir = new File(StorageLocator.INSTANCE.baseDir(app), "pages/" + page.id);
        assertEquals(content, new String(Files.readAllBytes(new File(dir, "content.html").toPath()), "UTF-8"));
        List<PageImageEntity> images = new ArrayList<>();
        for (int i = 0; i < 100 && downloaded(images, page.id) < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, images.size());
        for (PageImageEntity image : images) {
            assertTrue(image.isDownloaded());
            assertEquals(png.length, new File(dir, "images/" + image.getFileName()).length());
        }
    }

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
        MutableState pending = ScrollUtil.mutableStateOf(" https://example.org/other ", SnapshotPolicy.DEFAULT);
        ScopeLauncher scope = CoroutineUtils.createScope(null);
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(" https://example.org/other ", home, item -> opened.add(item), messages, app, pending, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        ((ToastData) messages.currentToast.getValue()).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.isEmpty());
        assertNull(pending.getValue());

        pending.setValue(" https://example.org/clip ");
        LaunchUtils.launch(scope, null, new ActionSuspendLambda(" https://example.org/clip ", home, item -> opened.add(item), messages, app, pending, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" https://example.org/clip ", messages.currentMessage.getValue());
        ((ToastData) messages.currentToast.getValue()).performAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(pending.getValue());
        assertNull(messages.currentMessage.getValue());
        PageItem page = (PageItem) opened.get(0);
        assertEquals("https://example.org/clip", page.getUrl());
        assertEquals(List.of(page.id), ids(BookRepository.getAllPages()));
    }

    private static List<String> ids(List<PageItem> pages) {
        List<String> ids = new ArrayList<>();
        for (PageItem page : pages) {
            ids.add(page.id);
        }
        return ids;
    }
}
