package unnamed;

import android.content.Context;

/**
 * The images of saved pages: the files under pages/<id>/images/ and their page_images rows.
 */
public final class PageImageStore {
    public static final Companion Companion = new Companion();
    /** A request path "<page id>/images/<file name>". */
    public static final RegexWrapper IMAGE_PATH_PATTERN = new RegexWrapper("([^/]+)/images/([^/]+)");
    /**
     * volatile, so the unlocked first read in getInstance sees a fully built store.
     */
    public static volatile PageImageStore instance;

    public final PageFileStore fileStore;

    private PageImageStore(Context context) {
        this.fileStore = new PageFileStore(context);
    }

    /**
     * Writes to standard output only.
     */
    public static void logError(String message, String tag) {
        System.out.println("[" + tag + "] " + message);
    }

    /** A row says the image is downloaded but its file cannot be opened. */
    public static void handleMissingImage(String pageId, String fileName) {
        logError("image file missing for page " + pageId + ": " + fileName, "localImagePayload");
    }

    public static final class Companion {
        public PageImageStore getInstance(Context context) {
            PageImageStore store = instance;
            if (store == null) {
                synchronized (this) {
                    // Checked again under the lock, so two threads that both saw null do not build
                    // two stores.
                    store = instance;
                    if (store == null) {
                        // Keeps the application context, so the singleton holds no activity alive.
                        store = new PageImageStore(context.getApplicationContext());
                        instance = store;
                    }
                }
            }
            return store;
        }
    }
}
