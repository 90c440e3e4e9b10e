package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydanor.app.R;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The export task (CoroutineTask case 7): chosen ids become pages, then the EPUB export runs. */
@RunWith(RobolectricTestRunner.class)
public class ExportTaskTest {
    /**
     * The only page the task gets; export("p1") chooses it, and any other id matches nothing.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final PageItem page = new PageItem("p1", "https://example.com/a", "A", null, null, null, 1L, false, 0.0, false);

    /**
     * runBlocking returns only after the task has finished, so the latest toast is the one the
     * task showed.
     */
    private void export(String... ids) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new CoroutineTask(Arrays.asList(ids), context, Collections.singletonList(page), null, null, 7));
    }

    /** No chosen id names a page: toast_export_no_pages, and no export runs. */
    @Test
    public void exportingNoPagesShowsItsToast() throws Exception {
        export("missing");
        assertEquals(context.getString(R.string.toast_export_no_pages), ShadowToast.getTextOfLatestToast());
    }

    /** The chosen page has no saved content: the export writes no file and says so. */
    @Test
    public void exportingAnUnsavedPageShowsNoFileToast() throws Exception {
        export("p1");
        assertEquals(context.getString(R.string.toast_export_no_file), ShadowToast.getTextOfLatestToast());
    }

    /** The export throws (here its first event cannot be reported): the error toast gives the reason. */
    @Test
    public void aFailingExportShowsItsReason() throws Exception {
        Object notAReporter = new Object();
        PolicyHolder.exporting = false;
        // The plain Object among the reporters is what fails the cast to DefaultReporter. The list
        // is static and shared by every test, so finally removes it even when the export throws.
        Analytics.reporters.add(notAReporter);
        try {
            export("p1");
        } finally {
            Analytics.reporters.remove(notAReporter);
        }
        String toast = ShadowToast.getTextOfLatestToast().toString();
        // The toast carries the exception's own message after the "Export failed: " prefix.
        assertTrue(toast, toast.startsWith("Export failed: ") && toast.contains("cannot be cast to class unnamed.DefaultReporter"));
    }
}
