package unnamed;

import android.content.Context;

/**
 * The companion of the page repository (kind 10) and of the page file store (kind 23). Both lock
 * on it while creating their single instance; obtain hands out the page repository.
 */
public final class LockPool {
    public final int kind;

    public LockPool(int kind) {
        this.kind = kind;
    }

    /** The one page repository of the process, built on first use from the application context. */
    public BookRepository obtain(Context context) {
        // First read is without the lock; the lock is taken only while no instance exists yet.
        BookRepository repository = BookRepository.instance;
        if (repository == null) {
            synchronized (this) {
                // Read again under the lock, so a caller that waited reuses the repository just
                // built.
                repository = BookRepository.instance;
                if (repository == null) {
                    // The application context, not the caller's, so the repository never holds an
                    // activity.
                    repository = new BookRepository(context.getApplicationContext(), 1);
                    BookRepository.instance = repository;
                }
            }
        }
        return repository;
    }
}
