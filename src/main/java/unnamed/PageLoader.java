package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** The home list's loader (kind 0): for a page (or its id) among the entries, downloads the images still pending, off the main thread. */
public final class PageLoader implements Block {
    public final CoroutineScope scope;
    public final Context context;
    public final List entries;
    public final BookRepository repository;
    public final int kind;

    public PageLoader(CoroutineScope scope, Context context, List entries, BookRepository repository, int kind) {
        this.scope = scope;
        this.context = context;
        this.entries = entries;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        // page is either a PageItem or its id string; any other type fails the cast.
        String id = page instanceof PageItem ? ((PageItem) page).id : (String) page;
        // The image repository (as ImageSaveTask reaches it) downloads them; repository holds the pages.
        new Thread(() -> BookRepository.lruCache.obtain(context).downloadPendingImages(id), "PageLoader").start();
        return kotlin.Unit.INSTANCE;
    }
}
