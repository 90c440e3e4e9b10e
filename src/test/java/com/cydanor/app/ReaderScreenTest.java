package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppDatabaseHolder;
import unnamed.BookRepository;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.FlingTracker;
import unnamed.ModifierCompanion;
import unnamed.OffsetFactory;
import unnamed.OffsetLambda;
import unnamed.PageFileStore;
import unnamed.PageItem;
import unnamed.PagingWebView;
import unnamed.ScrollPosition;
import unnamed.SnapshotState;

/** The reader screen opened on a saved page in the started app. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest {
    private final List<String> events = new ArrayList<>();

    private static PagingWebView find(View view) {
        if (view instanceof PagingWebView) {
            return (PagingWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PagingWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void openingASavedPageShowsItsContentInAPagingWebViewAndStampsLastReadAt() throws Exception {
        TestStores.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Database db = (Database) AppDatabaseHolder.provider.get().database;
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        PageItem page = BookRepository.addPage(repository, "https://example.org/a", 0);
        page.contentState.setValue("<p>Saved</p>");
        ((PageFileStore) repository.store).writeContent("<p>Saved</p>", page);
        page.contentState.setValue(null);
        ReaderBridge bridge = new ReaderBridge(activity, p -> events.add("progress " + p), () -> events.add("exit"),
                new FlingTracker(null, null, new SnapshotState(Boolean.FALSE, null), 5), () -> events.add("nav"), () -> events.add("panel"),
                new OffsetLambda(7, (unnamed.ActionCallback) () -> events.add("mode")), (src, rect) -> events.add("image " + src));
        long before = System.currentTimeMillis();

        ComposeHostView host = ComposeHostView.of(activity);
        host.setContent((composer, changed) -> {
            OffsetFactory.readerScreen(page, () -> events.add("back"), link -> events.add("link " + link), () -> Unit.INSTANCE,
                    () -> Unit.INSTANCE, ModifierCompanion.INSTANCE, new ScrollPosition(0), bridge, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && find(host) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        PagingWebView view = find(host);
        assertNotNull(view);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(view).getLastLoadDataWithBaseURL();
        assertEquals("<p>Saved</p>", loaded.data);
        assertEquals("https://example.org/a", loaded.baseUrl);
        PageEntity row = db.<PageEntity>getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(page.id)).get(0);
        assertTrue(row.getLastReadAt() >= before);

        // The page script's bridge: ready sends the page and the reader settings; links go to onLinkClick.
        ReaderBridge pageBridge = (ReaderBridge) shadowOf(view).getJavascriptInterface("AndroidBridge");
        Thread script = new Thread(() -> pageBridge.callNative("ready", ""));
        script.start();
        script.join();
        view.linkClickedListener.invoke("https://example.org/next");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().startsWith("loadPage("));
        assertEquals(List.of("link https://example.org/next"), events);
    }

    @Test
    public void backFromThePageOpenedInTheHomeListReturnsToTheList() throws Exception {
        TestStores.openDatabase(RuntimeEnvironment.getApplication());
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        ((PageFileStore) repository.store).writeContent("<p>Saved</p>", BookRepository.addPage(repository, "https://example.org/b", 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.of(activity);
        shadowOf(Looper.getMainLooper()).idle();
        host.click("https://example.org/b");
        for (int i = 0; i < 100 && find(host) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(find(host));
        assertFalse(host.texts().contains("https://example.org/b"));

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(host));
        assertTrue(host.texts().contains("https://example.org/b"));
    }
}
