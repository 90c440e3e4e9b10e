/*
 * Checks the repository's file-backed storage. Page content is written as a file under the app's
 * base directory and read back, and a null result means no content has been written. The second
 * test inserts an image row that is not yet downloaded: the first lookup returns null and starts a
 * background fetch from the row's URL, served by a MockWebServer. The test then polls the database
 * until the row is marked downloaded, and a second lookup serves the file's bytes. The database is
 * opened before each test.
 */
package com.cydanor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookRepository;
import unnamed.CacheEntry;
import unnamed.PageFileStore;
import unnamed.PageItem;
import unnamed.StorageLocator;

@RunWith(RobolectricTestRunner.class)
public class PageStorageTest {
    private Context context;
    private Database db;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        db = TestStores.openDatabase(context);
    }

    @Test
    public void contentWrittenForAPageIsReadBackAndMissingContentIsNull() {
        // Obtained from the lockPool; the second test instead takes its repository from lruCache.
        BookRepository repository = BookRepository.lockPool.obtain(context);
        PageItem page = BookRepository.addPage(repository, "https://example.com/a", 0);
        // Nothing has been written for this page yet, so readContent gives null rather than an
        // empty string or an exception.
        assertNull(repository.readContent(page));

        ((PageFileStore) repository.store).writeContent("<p>héllo</p>", page);

        assertEquals("<p>héllo</p>", repository.readContent(page));
        // The content file sits at baseDir/pages/<page id>/content.html. The path is checked
        // directly, so moving the file breaks this assertion.
        assertTrue(new File(StorageLocator.INSTANCE.baseDir(context), "pages/" + page.id + "/content.html").exists());
    }

    @Test
    public void aMissingImageIsFetchedInTheBackgroundThenServedFromItsFile() throws Exception {
        // Four bytes are enough, because the test only compares what is served with what the
        // server sent.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png)).setHeader("Content-Type", "image/png"));
            server.start();
            PageImageEntity row = new PageImageEntity();
            row.setPageId("p1");
            row.setFileName("a.png");
            row.setUrl(server.url("/a.png").toString());
            // isDownloaded is never set on this row, so the repository sees the image as pending.
            db.insertObject(row, DBPageImageEntity.allFields(), "page_images");
            BookRepository images = BookRepository.lruCache.obtain(context);
            // not downloaded yet: nothing is served, and the page's pending images are fetched
            assertNull(images.localImagePayload("/p1/images/a.png"));

            List<PageImageEntity> done = null;
            // Polls up to 100 times with a 50 ms sleep, about 5 seconds in all, until the row is
            // marked downloaded. If that never happens, done is an empty list and get(0) below
            // throws.
            for (int i = 0; i < 100 && (done == null || done.isEmpty()); i++) {
                Thread.sleep(50);
                done = db.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                        DBPageImageEntity.pageId.eq("p1").and(DBPageImageEntity.isDownloaded.eq(true)));
            }
            // The server's Content-Type header ends up as the row's mime type.
            assertEquals("image/png", done.get(0).getMimeType());
            CacheEntry entry = images.localImagePayload("/p1/images/a.png");
            assertEquals("image/png", entry.mimeType);
            byte[] served = new byte[4];
            // All 4 bytes must come back from a single read. The test closes the stream itself
            // once it has read it.
            assertEquals(4, entry.data.read(served));
            entry.data.close();
            assertArrayEquals(png, served);
        }
    }
}
