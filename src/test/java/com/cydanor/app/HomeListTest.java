/*
 * Drives the home list through ReaderViewModel and the screen's action objects, using the database
 * that the started MainActivity opens. Setup stores two live pages and a third added with 2 as its
 * last argument, which never appears in the list. It also marks the newer page as read a minute in
 * the future so that it sorts first. The tests check ordering, search narrowing, selection and
 * select-all toggling, and that deleting keeps the row marked as trashed and drops it from the
 * list once the repository's page events arrive.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDatabaseHolder;
import unnamed.BookRepository;
import unnamed.DeleteFileAction;
import unnamed.PageItem;
import unnamed.ReaderViewModel;
import unnamed.SearchStateAction;

/** The home list through its view model and the screen's handlers, in the started app. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    private Database db;
    private String oldest;
    private String newest;

    @Before
    public void startWithPages() {
        // The reset runs before the activity starts so that no pages from earlier tests remain.
        TestStores.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Starting the activity sets up the database holder, so the Database is fetched only after
        // setup.
        db = (Database) AppDatabaseHolder.provider.get().database;
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        oldest = BookRepository.addPage(repository, "https://example.com/apple", 0).id;
        newest = BookRepository.addPage(repository, "https://example.com/banana", 0).id;
        BookRepository.addPage(repository, "https://example.com/trashed-apple", 2);
        PageEntity read = new PageEntity();
        // A lastReadAt 60 s after now is later than any time the test can produce, so banana sorts
        // before apple.
        read.setLastReadAt(System.currentTimeMillis() + 60_000L);
        // Writes only the lastReadAt column, on the row whose id matches newest.
        db.updateObject(read, new Field[]{DBPageEntity.lastReadAt}, "pages", DBPageEntity.id.eq(newest));
    }

    /**
     * The expected titles in these tests equal the pages' URLs, since no title is set on them.
     */
    private static List<String> titles(List pages) {
        List<String> titles = new ArrayList<>();
        for (Object page : pages) {
            titles.add(((PageItem) page).getTitle());
        }
        return titles;
    }


    @Test
    public void listsLivePagesMostRecentlyReadFirstAndSearchNarrows() {
        ReaderViewModel viewModel = new ReaderViewModel((Application) RuntimeEnvironment.getApplication());
        assertEquals(List.of("https://example.com/banana", "https://example.com/apple"), titles(viewModel.getVisiblePages()));

        // After SearchStateAction with 2, search applies: "apple" leaves only the apple page (the
        // trashed apple stays hidden), and a blank query shows nothing rather than everything.
        new SearchStateAction(viewModel, 2).call();
        viewModel.search("apple");
        assertEquals(List.of("https://example.com/apple"), titles(viewModel.getVisiblePages()));
        viewModel.search("   ");
        assertTrue(viewModel.getVisiblePages().isEmpty());

        // With 0, the full list of two live pages comes back.
        new SearchStateAction(viewModel, 0).call();
        assertEquals(2, viewModel.getVisiblePages().size());
    }

    @Test
    public void selectsPagesAndDeletesThemToTheTrash() throws InterruptedException {
        ReaderViewModel viewModel = new ReaderViewModel((Application) RuntimeEnvironment.getApplication());
        viewModel.toggleSelection(oldest);
        assertEquals(List.of(oldest), viewModel.selectedPages.getValue());
        // With 5 the action toggles. The first call adds the other visible page after the already
        // selected oldest; the second clears both the id set and the selectedPages value.
        SearchStateAction selectAll = new SearchStateAction(viewModel, 5);
        selectAll.call();
        assertEquals(List.of(oldest, newest), viewModel.selectedPages.getValue());
        assertTrue(viewModel.areAllVisibleSelected());
        selectAll.call();
        assertTrue(viewModel.getSelectedIds().isEmpty());
        assertTrue(((List) viewModel.selectedPages.getValue()).isEmpty());

        // the list follows the repository's page events once its collector (beside the started app's) is subscribed
        TestStores.settle(() -> (Integer) ((MutableSharedFlow) viewModel.repository.queue).getSubscriptionCount().getValue() > 1);
        // Deleting marks the row as deleted with a timestamp instead of removing it, so it can
        // still be read back below.
        new DeleteFileAction(viewModel.getPages(), RuntimeEnvironment.getApplication(), viewModel).invoke(oldest);
        PageEntity row = db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(oldest)).get(0);
        assertTrue(row.isDeleted());
        assertNotNull(row.getDeletedAt());
        // The view model's list shrinks only after the repository's event reaches its collector,
        // so the test waits for it.
        TestStores.settle(() -> viewModel.getPages().size() == 1);
        assertEquals(List.of("https://example.com/banana"), titles(viewModel.getPages()));
        assertFalse(titles(viewModel.getPages()).contains("https://example.com/apple"));
    }
}
