package unnamed;

import android.content.Context;

import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.util.ArrayList;
import java.util.List;

/** Reads the saved images of pages (table page_images). */
public final class ChapterLoader {
    public static final ChapterLoader INSTANCE = new ChapterLoader();

    public Context context;

    /** Keeps the application context for the page files. */
    public void initialize(Context context) {
        // The application context, not the caller's, so this singleton does not keep a passed-in
        // activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The saved images of a page, in row order. A failed query is logged and gives an empty
     * list.
     */
    public static List imagesFor(String pageId) {
        ArrayList images = new ArrayList<>();
        try {
            Database database = AppDatabaseHolder.provider.get().database;
            // With no open database yet, the result is an empty list, the same as a page with no
            // images.
            if (database == null) {
                return images;
            }
            List rows = database.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                    DBPageImageEntity.pageId.eq(pageId));
            for (PageImageEntity row : (List<PageImageEntity>) rows) {
                // Rows are added in query order, and the last argument is always null here.
                images.add(new PageImage(pageId, row.getFileName(), row.getMimeType(), row.getUrl(), row.getWidth(), row.getHeight(), null));
            }
        } catch (Exception e) {
            // Every Exception is caught, so callers never see a query error. They get an empty or
            // partly filled list instead.
            logError("imagesFor failed: " + e.getMessage(), "imagesFor");
        }
        return images;
    }

    public static void logError(String message, String tag) {
        System.out.println("[" + tag + "] " + message);
    }
}
