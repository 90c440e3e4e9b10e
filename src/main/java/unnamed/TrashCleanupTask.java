/*
 * One Runnable type whose kind selects a step. Kind 0 posts kind 1 on the main looper after five
 * to six seconds; kind 1 hands kind 2 to a one-thread executor, which writes the app's startup
 * profile. Any other kind purges pages that have sat in the trash for over a week: it reads their
 * IDs, then for each ID deletes the page directory, the image rows and finally the page row, and
 * prints a summary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.io.FilesKt;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrashCleanupTask implements Runnable {
    public final int kind;
    public final Context context;

    public TrashCleanupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    /**
     * The initializer argument is not kept; this always starts the chain at kind 0.
     */
    public TrashCleanupTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler;
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 28) {
                    // On API 28 and later the async handler's messages are not held back by sync
                    // barriers.
                    handler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                Random random = new Random();
                // nextInt(1000) yields 0 to 999, so the delay runs from 5000 to 5999 ms.
                int jitter = random.nextInt(Math.max(1000, 1));
                handler.postDelayed(new TrashCleanupTask(context, 1), jitter + 5000);
                return;
            case 1:
                // Core size 0 with keep-alive 0 means the single worker thread exits once the
                // queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                TrashCleanupTask trashCleanupTask = new TrashCleanupTask(context, 2);
                threadPoolExecutor.execute(trashCleanupTask);
                return;
            case 2:
                ProfileInstaller.writeProfile(context, new DirectExecutor(), ProfileInstaller.NO_DIAGNOSTICS, false);
                return;
            default:
                // 10 is THREAD_PRIORITY_BACKGROUND, keeping the purge from competing with the UI.
                android.os.Process.setThreadPriority(10);
                Object objE = null;
                BookRepository bookRepository = BookRepository.lockPool.obtain(context);
                DatabaseProvider provider = AppDatabaseHolder.provider;
                Database database = (Database) provider.get().database;
                // With no open database the ID list stays null and becomes empty below.
                if (database != null) {
                    try {
                        Field<PageEntity>[] fieldArrAllFields = DBPageEntity.allFields();
                        // pages that have been in the trash for more than seven days
                        List<PageEntity> pages = database.getAllObjects(fieldArrAllFields, "pages", DBPageEntity.isDeleted.eq(true).and(DBPageEntity.deletedAt.notNull()).and(DBPageEntity.deletedAt.le(System.currentTimeMillis() - 604800000L)));
                        if (pages != null) {
                            ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                            for (PageEntity page : pages) {
                                ids.add(page.getId());
                            }
                            objE = ids;
                        }
                    } catch (Throwable th) {
                        objE = new ResultFailure(th);
                    }
                    // Any query failure is treated like no result, so nothing is deleted and the
                    // summary reports 0 pages.
                    if (objE instanceof ResultFailure) {
                        objE = null;
                    }
                }
                if (objE == null) {
                    objE = Collections.emptyList();
                }
                for (String str : (List<String>) objE) {
                    PageFileStore store = (PageFileStore) bookRepository.store;
                    // Each page's files live under the base directory in pages/ followed by its
                    // ID.
                    File pageDir = new File(StorageLocator.INSTANCE.baseDir(store.appContext), "pages/".concat(str));
                    Object result;
                    try {
                        if (pageDir.exists()) {
                            // deletes every file of the tree and keeps going after a failed deletion
                            Iterator files = FilesKt.walkBottomUp(pageDir).iterator();
                            boolean deletedAll = true;
                            while (files.hasNext()) {
                                File file = (File) files.next();
                                // Bottom-up order removes children before their directory, so
                                // directories are empty when deleted; a file already gone counts
                                // as removed.
                                deletedAll = (file.delete() || !file.exists()) && deletedAll;
                            }
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        result = new ResultFailure(th2);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    // Errors are only logged; the page's database rows are still deleted.
                    if (error != null) {
                        PageFileStore.logError("removePageDirectory failed for page " + str + ": " + error.getMessage(), "removePageDirectory");
                    }
                    ChapterLoader.INSTANCE.initialize((Context) bookRepository.source);
                    try {
                        Database database2 = (Database) provider.get().database;
                        if (database2 != null) {
                            // Image rows go before the page row; a failure here is logged and the
                            // page row is still deleted.
                            database2.deleteObjects("page_images", DBPageImageEntity.pageId.eq(str));
                        }
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder("deleteAllForPage failed: ");
                        sb.append(e.getMessage());
                        ChapterLoader.logError(sb.toString(), "deleteAllForPage");
                    }
                    Database database3 = (Database) provider.get().database;
                    if (database3 != null) {
                        try {
                            // A failure here leaves the page row in place, still marked deleted,
                            // so a later run selects it again.
                            database3.deleteObjects("pages", DBPageEntity.id.eq(str));
                        } catch (Throwable unused) {
                        }
                    }
                }
                // The count is of IDs processed, not of confirmed deletions.
                System.out.println((Object) ("[TrashCleanupService] permanently deleted " + ((List) objE).size() + " page(s): " + ((List) objE)));
                return;
        }
    }
}
