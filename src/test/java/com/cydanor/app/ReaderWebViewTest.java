/*
 * Tests the reader's WebView plumbing piece by piece, building each piece directly instead of
 * going through the started app. WebViewSettingsUpdater must send a single loadPage with content
 * and settings, then only a diff of changed settings. ReaderWebViewClient must route web links to
 * the view's listener, and PageReadTimestampCoroutine must load saved content from its file and
 * stamp lastReadAt in app.db. JsonArrayCallback must turn a script's JSON array into indexed
 * entries. The updater test passes the same three state holders to each new updater, which is how
 * one call knows what an earlier call already sent.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.OverScroller;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDatabaseHolder;
import unnamed.BookRepository;
import unnamed.ChapterLoader;
import unnamed.JsonArrayCallback;
import unnamed.MutableState;
import unnamed.PageFileStore;
import unnamed.PageItem;
import unnamed.PageReadTimestampCoroutine;
import unnamed.PageViewModel;
import unnamed.PagingWebView;
import unnamed.ReaderMode;
import unnamed.ReaderSettingsSnapshot;
import unnamed.ReaderWebViewClient;
import unnamed.SnapshotState;
import unnamed.StorageLocator;
import unnamed.WebContentState;
import unnamed.WebViewSettingsUpdater;

/** The reader's WebView side: page load and settings diff, saved images, links, script lists. */
@RunWith(RobolectricTestRunner.class)
public class ReaderWebViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A field initializer, so each test method gets its own view, built with this test's
     * application.
     */
    private final PagingWebView view = new PagingWebView(app);

    {
        // Runs after the view is constructed, giving it a scroller before any test uses it.
        view.scroller = new OverScroller(app);
    }

    /**
     * Only the font size varies, so two snapshots that differ in it should produce a diff of
     * fontSize alone.
     */
    private static ReaderSettingsSnapshot settings(double fontSize) {
        return new ReaderSettingsSnapshot(fontSize, 1.6, 1.0, 16, 0, true, 0xFFFFFFFF, "#ffffff", "#000000",
                false, false, true, false, Boolean.FALSE);
    }

    /**
     * Resets the process-wide stores first, so none still holds an earlier test's application
     * context, then installs a new WCDB database.
     */
    private Database openDatabase() {
        TestStores.reset();
        // app.db sits in the StorageLocator base directory of this test's application and gets
        // both the pages and page_images tables.
        Database db = new Database(new File(StorageLocator.INSTANCE.baseDir(app), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        db.createTable("page_images", DBPageImageEntity.INSTANCE);
        AppDatabaseHolder.Companion.getInstance().database = db;
        return db;
    }

    @Test
    public void pageLoadsOnceThenOnlyChangedSettingsAreSent() throws Exception {
        // The 0.25 given here appears later as the second argument of updateSettings.
        PageItem page = new PageItem("p1", "https://example.org/a", "Title", null, "en", null, 0L, false, 0.25, false);
        page.contentState.setValue("<p>Hi</p>");
        // loadEnabled gates loading, while lastContent and lastSettings record what has already
        // gone to the page; all three start out empty or false.
        MutableState loadEnabled = new SnapshotState(Boolean.FALSE, null);
        MutableState lastContent = new SnapshotState(null, null);
        MutableState lastSettings = new SnapshotState(null, null);
        new WebViewSettingsUpdater(0, ReaderMode.READ, settings(16), page, ChapterLoader.INSTANCE, loadEnabled, lastContent, lastSettings).invoke(view);
        // With loading disabled, nothing is evaluated at all.
        assertNull(shadowOf(view).getLastEvaluatedJavascript());

        loadEnabled.setValue(Boolean.TRUE);
        new WebViewSettingsUpdater(0, ReaderMode.READ, settings(16), page, ChapterLoader.INSTANCE, loadEnabled, lastContent, lastSettings).invoke(view);
        String load = shadowOf(view).getLastEvaluatedJavascript();
        // Stripping "loadPage(" and the final ")" leaves the JSON payload with the content and the
        // full settings.
        JSONObject sent = new JSONObject(load.substring("loadPage(".length(), load.length() - 1));
        assertEquals("<p>Hi</p>", sent.getString("content"));
        assertEquals(16.0, sent.getJSONObject("settings").getDouble("fontSize"), 0);

        // The same page and states with a font size of 18 instead of 16 must send only that key,
        // with the page's 0.25 after it, and no second loadPage.
        new WebViewSettingsUpdater(0, ReaderMode.READ, settings(18), page, ChapterLoader.INSTANCE, loadEnabled, lastContent, lastSettings).invoke(view);
        assertEquals("updateSettings({\"fontSize\":18}, 0.25)", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void webLinksGoToTheListener() {
        ReaderWebViewClient client = new ReaderWebViewClient(view);
        List<Object> links = new ArrayList<>();
        view.setOnLinkClickedListener(link -> links.add(link));
        // Both requests are consumed (true), so the WebView loads neither itself, but only the
        // https link reaches the listener; the mailto link is dropped.
        assertTrue(client.shouldOverrideUrlLoading(view, TestStores.request("https://example.org/next")));
        assertTrue(client.shouldOverrideUrlLoading(view, TestStores.request("mailto:a@example.org")));
        assertEquals(List.of("https://example.org/next"), links);
    }

    @Test
    public void openingAPageLoadsItsContentAndStampsLastReadAt() {
        Database db = openDatabase();
        PageViewModel viewModel = new PageViewModel(app);
        PageItem page = BookRepository.addPage(viewModel.repository, "https://example.org/a", 0);
        // This second page never gets a content file, which makes it the missing case below.
        PageItem missing = BookRepository.addPage(viewModel.repository, "https://example.org/b", 0);
        page.contentState.setValue("<p>Saved</p>");
        ((PageFileStore) viewModel.repository.store).writeContent("<p>Saved</p>", page);
        // The in-memory content is cleared, so the coroutine can only get it back from the written
        // file.
        page.contentState.setValue(null);
        long before = System.currentTimeMillis();

        // invokeSuspend runs the coroutine body directly on this thread, with Unit as the resumed
        // value and no continuation.
        new PageReadTimestampCoroutine(page, viewModel, null).invokeSuspend(Unit.INSTANCE);
        assertEquals("<p>Saved</p>", page.content());
        PageEntity row = db.<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(page.id)).get(0);
        // The stored lastReadAt must be at least the time taken just before the call.
        assertTrue(row.getLastReadAt() >= before);
        assertEquals(Boolean.FALSE, viewModel.contentMissing.getValue());

        // A page with no saved file must switch contentMissing to true.
        new PageReadTimestampCoroutine(missing, viewModel, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(Boolean.TRUE, viewModel.contentMissing.getValue());
    }

    @Test
    public void scriptListResultsBecomeIndexedEntries() {
        WebContentState state = new WebContentState();
        // Each element keeps its position and its JSON type, so the number 2 stays a number.
        new JsonArrayCallback(state).onReceiveValue("[\"one\",2]");
        assertEquals("[IndexedValue(index=0, value=one), IndexedValue(index=1, value=2)]", state.entries.getValue().toString());
        // Malformed JSON leaves the earlier two entries in place.
        new JsonArrayCallback(state).onReceiveValue("{broken");
        assertEquals(2, ((List) state.entries.getValue()).size());
        // A null result clears the entries to an empty list.
        new JsonArrayCallback(state).onReceiveValue("null");
        assertTrue(((List) state.entries.getValue()).isEmpty());
    }
}
