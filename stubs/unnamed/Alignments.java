// Stand-in: Compose UI's Alignment companion values, under the names the merged code uses.
package unnamed;

public final class Alignments {
    /** TopStart. */
    public static final Placement ROOT_ALIGNMENT = new Placement(-1.0F, -1.0F);
    /** TopCenter: overlays at the top of the viewer. */
    public static final Placement OVERLAY_PLACEMENT = new Placement(0.0F, -1.0F);
    /** BottomCenter: panels at the bottom of the viewer. */
    public static final Placement PANEL_PLACEMENT = new Placement(0.0F, 1.0F);
    /** Center. */
    public static final Placement ITEM_ALIGNMENT = new Placement(0.0F, 0.0F);
    /** CenterVertically. */
    public static final Placement ROW_ALIGNMENT = new Placement(-1.0F, 0.0F);
    /** CenterVertically. */
    public static final Placement LABEL_ALIGNMENT = new Placement(-1.0F, 0.0F);
    /** Start: children of a column at its start edge. */
    public static final HorizontalAlignment columnAlignment = new HorizontalAlignment(-1.0F);

    private Alignments() {
    }
}
