package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The page whose article the hidden page WebView (ReaderWebSetup) is extracting now. Article
 * messages for any other page are dropped; a complete article ends the extraction 500 ms after
 * its last message (completionRunnable).
 */
public final class ReaderHost {
    public static final ReaderHost INSTANCE = new ReaderHost();

    /**
     * Bound to the main looper, so runnables posted through it run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The page being extracted, or null. */
    public final MutableState currentItemState = new SnapshotState(null, null);
    /** A page waiting to be extracted once the current one is done. */
    public PageItem pendingItem;
    /** The URL of the last complete article message. */
    public String currentUrl;
    /** Listeners of the page now shown; they are dropped with it. */
    public final ArrayList observers = new ArrayList();
    /**
     * Both runnables hold this host and differ only in kind, 0 and 1.
     */
    public final CompletionRunnable completionRunnable = new CompletionRunnable(this, 0);
    /** Ends the extraction of the current page. */
    public final CompletionRunnable hideTask = new CompletionRunnable(this, 1);

    public PageItem currentItem() {
        return (PageItem) currentItemState.getValue();
    }

    /** Starts extracting item's article, or queues it while another page is being extracted. */
    public void show(PageItem item) {
        if (currentItem() == null) {
            currentItemState.setValue(item);
        } else {
            // Only one page can wait: showing another while one is queued replaces it.
            pendingItem = item;
        }
    }
}
