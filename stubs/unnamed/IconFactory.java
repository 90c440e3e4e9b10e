// Stand-in: Compose foundation's columnMeasurePolicy (a column spaced by the given dp).
package unnamed;

public final class IconFactory {
    private IconFactory() {
    }

    public static ColumnPolicy policy(Dimension spacing, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(spacing, alignment);
    }
}
