package unnamed;

import android.content.Context;

/**
 * The companion of the image repository: obtain hands out the one BookRepository that serves and
 * fetches page images.
 */
public final class CachePool {
    public final int kind;

    public CachePool(int kind) {
        this.kind = kind;
    }

    public BookRepository obtain(Context context) {
        BookRepository repository = BookRepository.fallbackInstance;
        // The unlocked read is a fast path. The second read under the lock keeps two threads from
        // each making a repository.
        if (repository == null) {
            synchronized (this) {
                repository = BookRepository.fallbackInstance;
                if (repository == null) {
                    // The application context is stored instead of the caller's, so no Activity is
                    // held.
                    repository = new BookRepository(context.getApplicationContext(), 0);
                    BookRepository.fallbackInstance = repository;
                }
            }
        }
        return repository;
    }
}
