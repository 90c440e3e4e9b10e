// Stand-in: Compose foundation's RowScopeInstance (the receiver of a Row's content).
package unnamed;

public final class RowScopes {
    public static final RowScopes INSTANCE = new RowScopes();

    private RowScopes() {
    }
}
