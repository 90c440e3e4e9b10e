// Stand-in: Compose foundation's rowMeasurePolicy.
package unnamed;

public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Ignores composer and changed and makes a new policy on each call, where Compose remembers
     * one.
     */
    public static RowMeasurePolicy measurePolicy(RowArrangement arrangement, Placement alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
