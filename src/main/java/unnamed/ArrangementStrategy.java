/*
 * Computes the left offset of each item in a horizontal row from the item sizes, writing one
 * offset per item into outPositions. The arrangementType code picks the packing: 0 and 1 pack
 * against the left or right edge whatever the layout direction, 2 packs toward the end edge, and
 * every other value packs toward the start edge. For those last two, RTL also reverses the item
 * order. toString maps the same codes to readable labels.
 */
package unnamed;

public final class ArrangementStrategy implements HorizontalArrangement {
    /**
     * Packing code read by both arrange and toString: 0 is Left, 1 is Right, 2 is End and any
     * other value is Start.
     */
    public final int arrangementType;

    public ArrangementStrategy(int arrangementType) {
        this.arrangementType = arrangementType;
    }

    /**
     * Items are placed back to back with no gaps, so the occupied span always equals the sum of
     * sizes. outPositions must be at least sizes.length long, and density is not read.
     */
    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int type = this.arrangementType;
        LayoutDirection ltr = LayoutDirection.Ltr;
        switch (type) {
            case 0: {
                // Left: items follow each other from position 0.
                int position = 0;
                for (int index = 0; index < sizes.length; index++) {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
            case 1: {
                // Right: items follow each other so that the last one ends at totalSize.
                int consumed = 0;
                for (int size : sizes) {
                    consumed += size;
                }
                // Example: totalSize 100 and sizes {20, 30} give consumed 50 and positions 50 and
                // 70, so the last item ends at 100; if the sizes add up to more than totalSize,
                // the first position is negative.
                int position = totalSize - consumed;
                for (int index = 0; index < sizes.length; index++) {
                    outPositions[index] = position;
                    position += sizes[index];
                }
                return;
            }
            case 2:
                // End: packed to the right in LTR, to the left (in reverse order) in RTL.
                if (layoutDirection == ltr) {
                    int consumed = 0;
                    for (int size : sizes) {
                        consumed += size;
                    }
                    int position = totalSize - consumed;
                    for (int index = 0; index < sizes.length; index++) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                } else {
                    int position = 0;
                    // Walking from the last index puts the last item at 0, so sizes {20, 30} give
                    // index 1 at 0 and index 0 at 30, leaving the first item rightmost.
                    for (int index = sizes.length - 1; -1 < index; index--) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                return;
            default:
                // Start: packed to the left in LTR, to the right (in reverse order) in RTL.
                if (layoutDirection == ltr) {
                    int position = 0;
                    for (int index = 0; index < sizes.length; index++) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                } else {
                    int consumed = 0;
                    for (int index = 0; index < sizes.length; index++) {
                        consumed += sizes[index];
                    }
                    // With totalSize 100 and sizes {20, 30}, index 1 lands at 50 and index 0 at
                    // 70, so the first item ends exactly at the right edge.
                    int position = totalSize - consumed;
                    for (int index = sizes.length - 1; -1 < index; index--) {
                        outPositions[index] = position;
                        position += sizes[index];
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        int type = this.arrangementType;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return "Arrangement#Start";
                } else {
                    return "Arrangement#End";
                }
            } else {
                return "AbsoluteArrangement#Right";
            }
        } else {
            return "AbsoluteArrangement#Left";
        }
    }
}
