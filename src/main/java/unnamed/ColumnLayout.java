/*
 * Replays a LayoutUtils.layoutGrid call from stored arguments when invoked with a Composer. It
 * also builds a column measure policy from spacing and alignment.
 */
package unnamed;

import kotlin.Unit;

public final class ColumnLayout implements Function2 {
    public final Modifier $modifier;
    public final int $startRow;
    public final int $endRow;
    public final Slot $topStyle;
    public final Slot $bottomStyle;
    public final Slot $startStyle;
    public final Slot $endStyle;

    /**
     * The arguments map in order: the start and end row, then the top, bottom, start and end
     * slots, then the modifier.
     */
    public ColumnLayout(int i, int i2, Slot slot, Slot slot2, Slot slot3, Slot slot4, Modifier modifier, int i3) {
        this.$startRow = i;
        this.$endRow = i2;
        this.$topStyle = slot;
        this.$bottomStyle = slot2;
        this.$startStyle = slot3;
        this.$endStyle = slot4;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeUtils.updateChangedFlags(1);
        LayoutUtils.layoutGrid(this.$startRow, this.$endRow, this.$topStyle, this.$bottomStyle, this.$startStyle, this.$endStyle, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /** Compose foundation's columnMeasurePolicy: the spacing of the vertical arrangement and the alignment. */
    public static ColumnPolicy measurePolicy(Dimension spacing, HorizontalAlignment alignment, Composer composer, int changed) {
        // A new policy is built on each call; nothing is remembered through the composer.
        return new ColumnPolicy(spacing, alignment);
    }
}
