// Stand-in: Compose foundation's Box (measure policies and the childless Box).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measurePolicy(Placement alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box without content: one node with the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutNodes.node(-211209833, modifier, measurePolicy(Alignments.ROOT_ALIGNMENT, false), composer);
    }
}
