/*
 * Checks, under Robolectric, how the page repository writes and reads rows of the "pages" table,
 * and how "page_images" rows round-trip through the WCDB database. Before each test, openDatabase
 * opens the database and obtains a repository. Three tests add pages through
 * BookRepository.addPage, then compare what the repository returns with the raw row fetched by the
 * row helper. A test therefore fails when the item the repository hands out and the stored columns
 * disagree.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BookRepository;
import unnamed.PageActionTask;
import unnamed.PageItem;
import unnamed.PageViewModel;

@RunWith(RobolectricTestRunner.class)
public class PageDatabaseTest {
    /**
     * Reopened by openDatabase before every test; the row helper and the direct inserts and
     * updates below go through it, without the repository.
     */
    private Database db;
    /**
     * Taken from the lockPool for the same application context. The static BookRepository methods
     * that need it take it as their first argument.
     */
    private BookRepository repository;

    /** Opens app.db with both tables, as MainActivity.onCreate does. */
    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        db = TestStores.openDatabase(context);
        repository = BookRepository.lockPool.obtain(context);
    }

    /**
     * Reads the stored row for a page id straight from "pages". get(0) throws
     * IndexOutOfBoundsException when no row has that id, so a page that was never written fails
     * the test at this call.
     */
    private PageEntity row(String id) {
        return db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(id)).get(0);
    }

    @Test
    public void addedPagesComeBackLiveMostRecentlyReadFirst() {
        PageItem first = BookRepository.addPage(repository, "https://example.com/a", 4);
        PageItem second = BookRepository.addPage(repository, "https://example.com/b", 4);
        // Of the three pages, only this one is added with 2 instead of 4. The count of 2 asserted
        // below, with first and second being the two returned, shows that getAllPages leaves it
        // out.
        BookRepository.addPage(repository, "https://example.com/trashed", 2);
        // the first page is read again, as the reader records it
        PageEntity read = new PageEntity();
        // 60,000 ms puts this read time one minute after every creation time in the test. Ordering
        // by most recent read therefore puts first ahead of second, although first was added
        // earlier.
        read.setLastReadAt(System.currentTimeMillis() + 60_000L);
        // Only lastReadAt is listed as a field, so the other columns of the existing row keep
        // their values even though every other field of read is unset.
        db.updateObject(read, new Field[]{DBPageEntity.lastReadAt}, "pages", DBPageEntity.id.eq(first.id));

        List<PageItem> pages = BookRepository.getAllPages();
        assertEquals(2, pages.size());
        assertEquals(first.id, pages.get(0).id);
        assertEquals(second.id, pages.get(1).id);
        PageItem page = pages.get(1);
        assertEquals("https://example.com/b", page.getUrl());
        // Only a URL was given, so the title read back equals the URL, and author, language and
        // cover stay null.
        assertEquals("https://example.com/b", page.getTitle());
        assertNull(page.authorState.getValue());
        assertNull(page.getLang());
        assertNull(page.getCoverUrl());
        assertFalse(page.isDeleted());
        // Checked on the stored row as well as through isDeleted on the item: a live page must
        // have no deletion time at all.
        assertNull(row(second.id).getDeletedAt());
    }

    @Test
    public void updatePageDeletedWritesOnlyTheTrashColumns() {
        PageItem page = BookRepository.addPage(repository, "https://example.com/a", 0);
        PageEntity before = row(page.id);

        // Sets deleted with a deletedAt of 1234. The assertions that follow require url, title,
        // createdAt and lastReadAt to be unchanged in the row, so the update may touch only the
        // trash columns.
        BookRepository.updatePageDeleted(page.id, true, 1234L);

        PageEntity after = row(page.id);
        assertTrue(after.isDeleted());
        assertEquals(Long.valueOf(1234L), after.getDeletedAt());
        assertEquals(before.getUrl(), after.getUrl());
        assertEquals(before.getTitle(), after.getTitle());
        assertEquals(before.getCreatedAt(), after.getCreatedAt());
        assertEquals(before.getLastReadAt(), after.getLastReadAt());
        // This was the only page, so once it is deleted getAllPages returns an empty list.
        assertTrue(BookRepository.getAllPages().isEmpty());
    }

    @Test
    public void desktopSiteToggleIsStoredAndReloadsThePage() {
        PageItem page = BookRepository.addPage(repository, "https://example.com/a", 0);
        PageViewModel viewModel = new PageViewModel(RuntimeEnvironment.getApplication());
        // Captured before the action so that a later value can be compared with it.
        Object reloadKey = viewModel.reloadKey.getValue();

        // call() runs the action synchronously on this thread. The assertions below show that
        // action 1 turns desktopSite on, both in the item's state and in the stored row.
        new PageActionTask(viewModel, page, 1).call();

        assertEquals(Boolean.TRUE, page.desktopSite.getValue());
        assertTrue(row(page.id).isDesktopSite());
        // The title still equals the URL, so the toggle must not overwrite other columns of the
        // row.
        assertEquals("https://example.com/a", row(page.id).getTitle());
        // Compared with equals, not identity: any new reload key that is not equal to the old one
        // counts as a reload.
        assertFalse(reloadKey.equals(viewModel.reloadKey.getValue()));
    }

    @Test
    public void pageImageRowsRoundTripWithIdsAndNulls() {
        // Image rows are inserted directly, with no repository involved. One has every field
        // filled; the other has only a page id and a file name.
        PageImageEntity image = new PageImageEntity();
        image.setPageId("p1");
        image.setFileName("a.png");
        image.setMimeType("image/png");
        image.setUrl("https://example.com/a.png");
        image.setDownloaded(true);
        image.setWidth(640);
        image.setHeight(480);
        db.insertObject(image, DBPageImageEntity.allFields(), "page_images");
        PageImageEntity bare = new PageImageEntity();
        bare.setPageId("p1");
        bare.setFileName("b.png");
        db.insertObject(bare, DBPageImageEntity.allFields(), "page_images");
        // the database picks the ids and writes them back
        assertEquals(1, image.getId());
        // The ids 1 and 2 require page_images to hold no rows when the test starts.
        assertEquals(2, bare.getId());

        // Filtering on pageId and isDownloaded together splits the two rows. Only image was set
        // downloaded, so exactly one row matches.
        List<PageImageEntity> downloaded = db.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                DBPageImageEntity.pageId.eq("p1").and(DBPageImageEntity.isDownloaded.eq(true)));
        assertEquals(1, downloaded.size());
        PageImageEntity back = downloaded.get(0);
        assertEquals("a.png", back.getFileName());
        assertEquals("image/png", back.getMimeType());
        assertEquals("https://example.com/a.png", back.getUrl());
        assertEquals(640, back.getWidth());
        assertEquals(480, back.getHeight());

        // bare was never set downloaded, so it matches isDownloaded false. Its unset mimeType and
        // url come back as null, not as empty strings.
        PageImageEntity pending = db.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                DBPageImageEntity.pageId.eq("p1").and(DBPageImageEntity.isDownloaded.eq(false))).get(0);
        assertEquals(2, pending.getId());
        assertNull(pending.getMimeType());
        assertNull(pending.getUrl());
    }
}
