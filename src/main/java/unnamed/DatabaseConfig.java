package unnamed;

/**
 * Builds the holder a DatabaseProvider hands out.
 */
public interface DatabaseConfig {
    /**
     * Called at most once per provider, under its lock, on the first get.
     */
    AppDatabaseHolder create();
}
