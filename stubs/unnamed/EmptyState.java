// Stand-in: an empty-state marker object (kept in an Object field).
package unnamed;

public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
