/*
 * Checks the coroutine that stamps a page's last-read time, and its leaving path, which clears the
 * reader's current page. Setup puts a pages table in a database file under the app's storage and
 * installs it in the shared holder. It then adds one page and backdates that page's lastReadAt to
 * 1, so any fresh stamp shows. Both tests launch PageReadTimestampCoroutine through LaunchUtils on
 * the view model's scope; its last constructor argument is 0 in the opening test and 1 in the
 * leaving test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageReadTimestampTest {
    private Database db;
    private PageViewModel viewModel;
    private PageItem page;

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        db = new Database(new File(StorageLocator.INSTANCE.baseDir(context), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        // Installed in the singleton holder so the view model's repository works against this test
        // database.
        AppDatabaseHolder.Companion.getInstance().database = db;
        viewModel = new PageViewModel(context);
        page = BookRepository.addPage(viewModel.repository, "https://example.com/a", 4);
        PageEntity old = new PageEntity();
        old.setLastReadAt(1L);
        // Writes only the lastReadAt column of this page's row.
        db.updateObject(old, new Field[]{DBPageEntity.lastReadAt}, "pages", DBPageEntity.id.eq(page.id));
    }

    private long lastReadAt() {
        // get(0) assumes the row exists; a missing row throws.
        return db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(page.id)).get(0).getLastReadAt();
    }

    /** Opening a page: launched on the main looper, it stamps the row on a background thread. */
    @Test
    public void openingAPageSavesItsLastReadTime() throws Exception {
        // Taken before launch, so any stamp written afterwards is at least this value.
        long before = System.currentTimeMillis();
        Job job = LaunchUtils.launch(LaunchUtils.scopeOf(viewModel), ViewHolder.main,
                new PageReadTimestampCoroutine(viewModel, page, null, 0), 3);
        // The coroutine is queued on the paused main looper, so nothing has run yet and the row
        // still holds 1.
        assertFalse(job.isCompleted());
        assertEquals(1L, lastReadAt());

        // Idling runs the main-looper part. The row write is a separate child job, so each child
        // of the scope's job is joined before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCompleted());
        Job scopeJob = LaunchUtils.scopeOf(viewModel).getCoroutineContext().get(Job.Key);
        for (Object child : SequencesKt.toList(scopeJob.getChildren())) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ((Job) child).join(continuation));
        }
        assertTrue(lastReadAt() >= before);
        // the page has no saved content, which the reader is told, and ReaderHost extracts it
        assertEquals(Boolean.TRUE, viewModel.contentMissing.getValue());
        assertEquals(page, ReaderHost.INSTANCE.currentItem());
        // ReaderHost is a shared singleton, so its current page is cleared for the tests that
        // follow.
        ReaderHost.INSTANCE.currentItemState.setValue(null);
    }

    /** Leaving a page clears the reader's current page only when it is that page. */
    @Test
    public void leavingAPageKeepsAnotherPageShownMeanwhile() {
        PageItem other = BookRepository.addPage(viewModel.repository, "https://example.com/b", 4);
        ReaderHost host = ReaderHost.INSTANCE;
        viewModel.readingActive.setValue(Boolean.TRUE);
        host.currentItemState.setValue(other);
        // No looper is idled here, so these assertions rely on the leaving path finishing during
        // launch.
        LaunchUtils.launch(LaunchUtils.scopeOf(viewModel), null, new PageReadTimestampCoroutine(viewModel, page, null, 1), 3);
        assertEquals(Boolean.FALSE, viewModel.readingActive.getValue());
        assertEquals(other, host.currentItem());

        host.currentItemState.setValue(page);
        // Now the host shows this very page, so leaving it clears the current page to null.
        LaunchUtils.launch(LaunchUtils.scopeOf(viewModel), null, new PageReadTimestampCoroutine(viewModel, page, null, 1), 3);
        assertEquals(null, host.currentItem());
    }
}
