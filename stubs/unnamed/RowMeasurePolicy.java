// Stand-in: Compose foundation's Row measure policy (arrangement and vertical alignment; no measuring here).
package unnamed;

public final class RowMeasurePolicy {
    public final RowArrangement arrangement;
    public final Placement alignment;

    public RowMeasurePolicy(RowArrangement arrangement, Placement alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
