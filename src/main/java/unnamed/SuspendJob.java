package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one image of a page (kind 12): the page_images row of (pageId, url) names the file,
 * which is written under pages/<id>/images/; the row is then marked downloaded. Failures are
 * logged and leave the row pending.
 */
public final class SuspendJob implements Function2<Object, Object, Object> {
    /** The app's one HTTP client for images (downloads, the image viewer and the image loader). */
    static final OkHttpClient client = new OkHttpClient();

    public final BookRepository repository;
    public final String pageId;
    public final String url;
    public final int kind;

    public SuspendJob(BookRepository repository, String pageId, String url, Continuation continuation, int kind) {
        this.repository = repository;
        this.pageId = pageId;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PageImageStore store = (PageImageStore) repository.store;
        try {
            Database database = AppDatabaseHolder.provider.get().database;
            if (database == null) {
                return Unit.INSTANCE;
            }
            List<PageImageEntity> rows = database.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                    DBPageImageEntity.pageId.eq(pageId).and(DBPageImageEntity.url.eq(url)));
            if (rows.isEmpty()) {
                return Unit.INSTANCE;
            }
            PageImageEntity row = rows.get(0);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    PageImageStore.logError("download failed for page " + pageId + ": HTTP " + response.code(), "downloadImage");
                    return Unit.INSTANCE;
                }
                File file = store.fileStore.imageFile(pageId, row.getFileName());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                }
                if (row.getMimeType() == null) {
                    row.setMimeType(response.header("Content-Type"));
                }
            }
            row.setDownloaded(true);
            database.updateObject(row, new Field[]{DBPageImageEntity.isDownloaded, DBPageImageEntity.mimeType}, "page_images",
                    DBPageImageEntity.id.eq(row.getId()));
        } catch (Exception e) {
            PageImageStore.logError("download failed for page " + pageId + ": " + e.getMessage(), "downloadImage");
        }
        return Unit.INSTANCE;
    }
}
