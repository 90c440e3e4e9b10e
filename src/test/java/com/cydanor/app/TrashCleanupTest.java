/*
 * Robolectric tests of how trashed pages are handled. The first test seeds four pages in different
 * trash states, each with an image file on disk and a page_images row. It then starts the main
 * activity and polls the pages table until the cleanup has removed the one past its limit. The
 * second test deletes a page through the list action and checks the row's deleted flag and
 * timestamp, the toast and the view model's page list. Both tests read the application context and
 * database set up before each test, and they wait by polling with short sleeps because the work
 * finishes on other threads.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import unnamed.BookRepository;
import unnamed.DeleteFileAction;
import unnamed.PageItem;
import unnamed.ReaderViewModel;
import unnamed.StorageLocator;

@RunWith(RobolectricTestRunner.class)
public class TrashCleanupTest {
    /**
     * One day in milliseconds, used to back-date deletedAt; for example, 8 days ago is now minus 8
     * * 86,400,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Context context;
    private Database db;

    /**
     * Adds a page under the shared example URL and returns its id. When trashed is true, it marks
     * the page deleted with a deletedAt of trashedDaysAgo days back, or null when withDeletedAt is
     * false. It then writes pages/<id>/images/a.png and a matching page_images row, so the test
     * can check that disk and database are purged together.
     */
    private String page(long trashedDaysAgo, boolean trashed, boolean withDeletedAt) throws IOException {
        PageItem page = BookRepository.addPage(BookRepository.lockPool.obtain(context), "https://example.com/", 0);
        if (trashed) {
            BookRepository.updatePageDeleted(page.id, true, withDeletedAt ? System.currentTimeMillis() - trashedDaysAgo * DAY : null);
        }
        File dir = new File(StorageLocator.INSTANCE.baseDir(context), "pages/" + page.id + "/images");
        // mkdirs returns false if the folder already exists or cannot be made, so either case
        // fails the test here rather than later.
        assertTrue(dir.mkdirs());
        try (FileWriter writer = new FileWriter(new File(dir, "a.png"))) {
            writer.write("png");
        }
        PageImageEntity image = new PageImageEntity();
        image.setPageId(page.id);
        image.setFileName("a.png");
        db.insertObject(image, DBPageImageEntity.allFields(), "page_images");
        return page.id;
    }

    /**
     * Runs before each test, so each test has the context and database handle it seeds and checks.
     */
    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        db = TestStores.openDatabase(context);
    }

    @Test
    public void startingTheAppPurgesOnlyPagesTrashedMoreThanSevenDaysAgo() throws Exception {
        // Only the 8-day page is past seven days: recent is inside the limit, undated has no
        // deletedAt and live was never trashed, so three rows should stay.
        String old = page(8, true, true);
        String recent = page(6, true, true);
        String undated = page(0, true, false);
        String live = page(0, false, false);

        // starting the app runs the cleanup on its own thread
        Robolectric.buildActivity(MainActivity.class).setup();

        List<String> left = new ArrayList<>();
        // Polls up to 100 times at 50 ms, about 5 s, until exactly three example pages remain. The
        // list is rebuilt on each pass; on timeout the assertion below reports the count actually
        // found.
        for (int i = 0; i < 100 && left.size() != 3; i++) {
            Thread.sleep(50);
            left.clear();
            // Filtering by the shared URL counts only the pages seeded by this test.
            for (PageEntity row : db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.url.eq("https://example.com/"))) {
                left.add(row.getId());
            }
        }
        assertEquals(3, left.size());
        assertFalse(left.contains(old));
        File pages = new File(StorageLocator.INSTANCE.baseDir(context), "pages");
        // The whole pages/<id> folder must be gone, not only its image file.
        assertFalse(new File(pages, old).exists());
        assertTrue(db.getAllObjects(DBPageImageEntity.allFields(), "page_images", DBPageImageEntity.pageId.eq(old)).isEmpty());
        for (String kept : new String[]{recent, undated, live}) {
            assertTrue(left.contains(kept));
            assertTrue(new File(pages, kept + "/images/a.png").exists());
            assertEquals(1, db.getAllObjects(DBPageImageEntity.allFields(), "page_images", DBPageImageEntity.pageId.eq(kept)).size());
        }
    }

    @Test
    public void deletingAPageFromTheListMovesItToTheTrashAndSaysSo() throws Exception {
        ReaderViewModel viewModel = new ReaderViewModel(RuntimeEnvironment.getApplication());
        // The loop waits until something collects from the repository's queue, so the pages added
        // below are not emitted before a collector is listening.
        MutableSharedFlow events = (MutableSharedFlow) viewModel.repository.queue;
        for (int i = 0; i < 100 && (Integer) events.getSubscriptionCount().getValue() == 0; i++) {
            Thread.sleep(50);
        }
        PageItem page = BookRepository.addPage(viewModel.repository, "https://example.com/a", 4);
        PageItem other = BookRepository.addPage(viewModel.repository, "https://example.com/b", 4);
        // Both new pages must show in the list before one is deleted, or the later count of 1
        // would prove nothing.
        awaitPages(viewModel, 2);

        new DeleteFileAction(viewModel.getPages(), context, viewModel).invoke(page.id);

        PageEntity row = db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(page.id)).get(0);
        assertTrue(row.isDeleted());
        // deletedAt must have been set to about now, within the last minute.
        assertTrue(row.getDeletedAt() > System.currentTimeMillis() - 60_000L);
        assertEquals(context.getString(R.string.status_deleted), ShadowToast.getTextOfLatestToast());
        // the home list follows: only the other page is left
        awaitPages(viewModel, 1);
        assertEquals(other.id, ((PageItem) viewModel.getPages().get(0)).id);
    }

    /**
     * Polls up to 100 times at 50 ms and idles the main looper on each pass, so list updates
     * posted to the main thread get to run. It then asserts the count, so a timeout fails showing
     * the size actually reached.
     */
    private static void awaitPages(ReaderViewModel viewModel, int count) throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.getPages().size() != count; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, viewModel.getPages().size());
    }
}
