/*
 * Holds a database config together with a DatabaseProvider built from that same config at
 * construction.
 */
package unnamed;

public final class PageStore {
    public final DatabaseConfig config;
    public final DatabaseProvider database;

    public PageStore(DatabaseConfig config) {
        this.config = config;
        database = new DatabaseProvider(config);
    }
}
