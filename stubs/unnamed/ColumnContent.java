// Stand-in: Compose foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnContent extends LayoutScope {
    public static final ColumnContent INSTANCE = new ColumnContent();

    private ColumnContent() {
    }
}
