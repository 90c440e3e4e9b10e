// Stand-in: Compose foundation's ColumnScopeInstance (the scope a column's content gets; it adds no
// weight of its own).
package unnamed;

public final class ColumnContent extends LayoutScope implements ModifierFactory {
    public static final ColumnContent INSTANCE = new ColumnContent();

    private ColumnContent() {
    }

    @Override
    public Modifier modify(Modifier modifier) {
        return modifier;
    }
}
