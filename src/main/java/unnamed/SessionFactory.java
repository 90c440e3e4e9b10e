package unnamed;

public final class SessionFactory {

    public final DataProvider provider;
    public final h40 scope;

    /**
     * Each call builds a new handle with a fresh SessionRequest and false for its flag; nothing is
     * cached.
     */
    public final SessionHandle create() {
        return new SessionHandle(this.scope, false, provider, new SessionRequest());
    }

    public SessionFactory(DataProvider provider, h40 scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
