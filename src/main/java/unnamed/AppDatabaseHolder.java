package unnamed;

import com.tencent.wcdb.core.Database;

/**
 * Holds the app's database, app.db. MainActivity opens it; until then database is null and the
 * repositories skip their reads and writes.
 */
public final class AppDatabaseHolder {
    public static final DatabaseProvider provider = new DatabaseProvider(AppDatabaseHolder::new);
    public static final Companion Companion = new Companion();

    /**
     * volatile, so a database set by MainActivity on one thread is seen by repositories on others.
     */
    public volatile Database database;

    public static final class Companion {
        public AppDatabaseHolder getInstance() {
            return provider.get();
        }
    }
}
