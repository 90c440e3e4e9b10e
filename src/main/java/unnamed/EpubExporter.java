package unnamed;

import android.content.Context;
import java.util.List;

/** Goes on with an EPUB export that suspended: runs the export's next state (true once shared). */
public interface EpubExporter {
    /**
     * While the export waits again this returns COROUTINE_SUSPENDED, and nothing is passed on.
     */
    Object resumeExport(Context context, List<PageItem> pages, ExportCoroutine state);
}
