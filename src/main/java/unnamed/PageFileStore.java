/*
 * Stores page data on disk under the base directory's pages folder. Each page id gets its own
 * folder holding content.html and an images subfolder. The image and content writers catch
 * failures of the write itself, log them, and then return null or simply finish, without
 * rethrowing. Content goes through a temporary file that is synced and then renamed into place. As
 * an Initializer, create hands an InitTask to an executor that has at most one worker thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PageFileStore implements Initializer {

    public static final LockPool Companion = new LockPool(23);
    public static final TaskQueue sharedQueue;
    public static volatile PageFileStore instance;
    public final Context appContext;

    public static volatile PageFileStore fallbackInstance;

    /**
     * This constructor keeps the given context exactly as passed and ignores the flag. The
     * one-argument constructor switches to the application context instead.
     */
    public PageFileStore(Context context, boolean z) {
        this.appContext = context;
    }

    public PageFileStore(Context context) {
        // Storing the application context keeps the store from holding on to a shorter-lived
        // context such as an activity.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
    }

    static {
        TaskQueue taskQueue;
        taskQueue = new TaskQueue(9);
        sharedQueue = taskQueue;
    }

    /**
     * Both log helpers print "[tag] message" to standard output. For example, emitLog("x",
     * "writeContent") prints "[writeContent] x".
     */
    public static void emitLog(String str, String str2) {
        String str3 = "[" + str2 + "] " + str;
        System.out.println(str3);
    }

    public static void logError(String str, String str2) {
        String str3 = "[" + str2 + "] " + str;
        System.out.println(str3);
    }

    public File imageFile(String str, String str2) {
        str.getClass();
        File baseDir = StorageLocator.INSTANCE.baseDir(this.appContext);
        // Creates <base>/pages/<pageId>/images when it is missing. Only that folder is created;
        // the returned file itself is not.
        File file = new File(new File(new File(baseDir, "pages"), str), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str2);
    }

    public File writeImageFromCache(File file, String pageId, String fileName) {
        Object e;
        pageId.getClass();
        fileName.getClass();
        // A blank file name returns null before any disk access. A null id or file name instead
        // throws NullPointerException on the getClass checks above.
        if (StringUtils.isBlank(fileName)) {
            return null;
        }
        try {
            File f = imageFile(pageId, fileName);
            // Any existing file at the target is overwritten (overwrite true), and the copy uses
            // an 8192-byte buffer.
            FilesKt.copyTo(file, f, true, 8192);
            e = f;
        } catch (Throwable t) {
            e = new ResultFailure(t);
        }
        // e holds either the copied File or a ResultFailure wrapping the error. A failure is
        // logged and then mapped to null, so callers get either a File or null.
        Throwable e2 = ResultUtils.exceptionOrNull(e);
        if (e2 != null) {
            emitLog("copy image failed for page " + pageId + ": " + e2.getMessage(), "writeImageFromCache");
        }
        if (e instanceof ResultFailure) {
            e = null;
        }
        return (File) e;
    }

    public File writeImageFromBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, String pageId, String fileName) {
        Object f;
        compressFormat.getClass();
        pageId.getClass();
        fileName.getClass();
        if (StringUtils.isBlank(fileName)) {
            return null;
        }
        try {
            File file = imageFile(pageId, fileName);
            f = file;
            FileOutputStream fileOut = new FileOutputStream(file);
            try {
                // The bitmap is compressed at quality 100. A false return is turned into an
                // IOException so it joins the same failure path as other errors.
                if (!bitmap.compress(compressFormat, 100, fileOut)) {
                    throw new IOException("bitmap compression failed");
                }
            } catch (Throwable e) {
                // closeFinally closes the stream while keeping the original error, which is then
                // rethrown to the outer catch.
                CloseableKt.closeFinally(fileOut, e);
                throw e;
            }
            fileOut.close();
        } catch (Throwable e) {
            f = new ResultFailure(e);
        }
        Throwable x = ResultUtils.exceptionOrNull(f);
        if (x != null) {
            emitLog("write bitmap failed for page " + pageId + ": " + x.getMessage(), "writeImageFromBitmap");
        }
        if (f instanceof ResultFailure) {
            f = null;
        }
        return (File) f;
    }

    public void writeContent(String content, PageItem articleState) {
        // Content goes to <base>/pages/<id>/content.html. Errors from writeAtomically are logged
        // with the page id and are not rethrown.
        String id = articleState.id;
        File pageDir = StorageLocator.INSTANCE.baseDir(this.appContext);
        File file = new File(new File(pageDir, "pages/".concat(id)), "content.html");
        Object e;
        try {
            writeAtomically(file, content);
            e = Unit.INSTANCE;
        } catch (Throwable e2) {
            e = new ResultFailure(e2);
        }
        Throwable th = ResultUtils.exceptionOrNull(e);
        if (th != null) {
            logError("file write failed for page " + id + ": " + th.getMessage(), "writeContent");
        }
    }

    /** Opens a file under the pages directory, e.g. "<id>/images/p1"; null when it does not exist. */
    public OpenedFile open(String path) throws IOException {
        File file = new File(new File(StorageLocator.INSTANCE.baseDir(this.appContext), "pages"), path);
        // A directory at this path also counts as missing and gives null.
        if (!file.isFile()) {
            return null;
        }
        return new OpenedFile(new FileInputStream(file));
    }

    // Writes to a temporary file first, then renames it over the target (copying if the rename fails).
    public static void writeAtomically(File file, String content) throws IOException {
        File parent = file.getParentFile();
        if (parent == null) {
            ErrorUtil.illegalState("missing parent directory");
            return;
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }
        // The temporary file sits beside the target, for example content.html.tmp. Keeping it in
        // the same folder keeps the rename on one file system.
        String str = file.getName() + ".tmp";
        File tmp = new File(parent, str);
        try {
            FileOutputStream fos = new FileOutputStream(tmp);
            try {
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                bytes.getClass();
                fos.write(bytes);
                // sync forces the bytes to storage before the rename, so the target is replaced
                // only by fully written data.
                fos.getFD().sync();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fos, th);
                throw th;
            }
            fos.close();
            if (!tmp.renameTo(file)) {
                // If renameTo fails, the temporary file is copied over the target and then
                // deleted. This path replaces the target in two steps rather than one.
                FilesKt.copyTo(tmp, file, true, 8192);
                tmp.delete();
            }
        } catch (Exception e) {
            // On any Exception the temporary file is deleted before the error is rethrown, so no
            // stale .tmp file is left behind.
            tmp.delete();
            throw e;
        }
    }

    @Override
    public void create(ThrowableUtils completion) {
        String str = "EmojiCompatInitializer";
        NamedThreadFactory factory = new NamedThreadFactory(str);
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;

        // With 0 core threads, a maximum of 1 and an unbounded deque, tasks run one at a time on a
        // single thread. That thread starts when a task is queued and ends after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, queue, factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new InitTask(this, completion, executor, 0));
    }
}
