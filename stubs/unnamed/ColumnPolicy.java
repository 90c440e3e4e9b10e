// Stand-in: Compose foundation's Column measure policy (its spacing and horizontal alignment, kept on the node).
package unnamed;

public final class ColumnPolicy {
    public final Dimension spacing;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Dimension spacing, HorizontalAlignment alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
