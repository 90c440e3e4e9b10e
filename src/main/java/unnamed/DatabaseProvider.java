package unnamed;

/**
 * Lazily builds one AppDatabaseHolder from its config and hands the same holder out on every call.
 */
public final class DatabaseProvider {
    private final DatabaseConfig config;
    /**
     * volatile makes a built holder visible to threads that read it without taking the lock.
     */
    private volatile AppDatabaseHolder holder;

    public DatabaseProvider(DatabaseConfig config) {
        this.config = config;
    }

    public AppDatabaseHolder get() {
        AppDatabaseHolder current = holder;
        if (current == null) {
            synchronized (this) {
                // Re-read under the lock because another thread may have built the holder
                // meanwhile. This keeps create to one call.
                current = holder;
                if (current == null) {
                    current = config.create();
                    holder = current;
                }
            }
        }
        return current;
    }
}
