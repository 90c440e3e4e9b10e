/*
 * Contract for placing children along a horizontal line, with spacing defaulting to zero.
 */
package unnamed;

public interface HorizontalArrangement {
    public default float getSpacing() {
        return 0.0f;
    }

    void arrange(Density density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2);
}
