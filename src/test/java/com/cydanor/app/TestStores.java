package com.cydanor.app;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;

import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppDatabaseHolder;
import unnamed.ArticleParser;
import unnamed.BookRepository;
import unnamed.ComposeHostView;
import unnamed.PageFileStore;
import unnamed.PageImageStore;
import unnamed.PageItem;
import unnamed.PagingWebView;
import unnamed.ReaderHost;
import unnamed.ReaderSettings;
import unnamed.StorageLocator;

/**
 * The page stores are process-wide singletons holding the application context they were built
 * with. Each Robolectric test has its own application and files directory, so tests that touch
 * page files drop them first (the reader settings too, read from the stored preferences again,
 * and the page that ReaderHost was extracting).
 */
final class TestStores {
    private TestStores() {
    }

    static void reset() {
        BookRepository.instance = null;
        BookRepository.fallbackInstance = null;
        PageFileStore.instance = null;
        PageImageStore.instance = null;
        ArticleParser.instance = null;
        ReaderSettings.instance = null;
        ReaderHost.INSTANCE.pendingItem = null;
        ReaderHost.INSTANCE.currentItemState.setValue(null);
    }

    /** Fresh stores, and app.db opened with both tables as MainActivity.onCreate does. */
    static Database openDatabase(Context context) {
        reset();
        Database db = new Database(new File(StorageLocator.INSTANCE.baseDir(context), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        db.createTable("page_images", DBPageImageEntity.INSTANCE);
        AppDatabaseHolder.Companion.getInstance().database = db;
        return db;
    }

    /** Fresh stores and app.db with a saved page at url whose content.html is html. */
    static PageItem savePage(String url, String html) {
        openDatabase(RuntimeEnvironment.getApplication());
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        PageItem page = BookRepository.addPage(repository, url, 0);
        ((PageFileStore) repository.store).writeContent(html, page);
        return page;
    }

    /** Starts the app and opens the saved page at url from the home list; the host's context is the activity. */
    static ComposeHostView openInReader(String url) throws InterruptedException {
        ComposeHostView host = ComposeHostView.of(Robolectric.buildActivity(MainActivity.class).setup().get());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.click(url);
        for (int i = 0; i < 100 && find(host, PagingWebView.class) == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return host;
    }

    /** Lets background work and the main looper run until done holds (5 s at most). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A main-frame GET of url, as a WebView hands it to its client. */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The first view of type at or under view, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the page script's calls on a background thread, as the WebView does, then idles the main looper. */
    static void script(ReaderBridge bridge, String... calls) throws InterruptedException {
        Thread thread = new Thread(() -> {
            for (int i = 0; i < calls.length; i += 2) {
                bridge.callNative(calls[i], calls[i + 1]);
            }
        });
        thread.start();
        thread.join();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
