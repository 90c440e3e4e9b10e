/*
 * Keeps a provider and a scope so that each create call builds a new SessionHandle with a fresh
 * SessionRequest and the flag false.
 */
package unnamed;

public final class SessionFactory {

    public final DataProvider provider;
    public final ModifierNodeBase scope;

    public final SessionHandle create() {
        return new SessionHandle(this.scope, false, provider, new SessionRequest());
    }

    public SessionFactory(DataProvider provider, ModifierNodeBase scope) {
        this.provider = provider;
        this.scope = scope;
    }
}
