/*
 * Writes a start offset for each child into outPositions, laying the children end to end along one
 * axis. The only constructor sets mode to 1, which packs children from offset zero; mode 0 instead
 * pushes the whole run against the far end of totalSize.
 */
package unnamed;

public final class MainAxisArrangement implements NestedScrollHandler {
    public final int mode;

    public MainAxisArrangement() {
        mode = 1;
    }

    @Override
    public final String toString() {
        // Any nonzero mode reports Top, so the default mode 1 prints Arrangement#Top.
        return this.mode != 0 ? "Arrangement#Top" : "Arrangement#Bottom";
    }

    @Override
    public final void onPreScroll(int totalSize, FontLoader fontLoader, int[] sizes, int[] outPositions) {
        int pos;
        switch (this.mode) {
            case 0: {
                int size = 0;
                for (int sizei : sizes) {
                    size += sizei;
                }
                // With totalSize 100 and sizes {20, 30}, the run begins at 50, giving positions 50
                // and 70.
                pos = totalSize - size;
                int[] s = sizes;
                int count = s.length;
                int j = 0;

                for (int i = 0; i < count; j++) {
                    int currentSize = s[i];
                    outPositions[j] = pos;
                    pos += currentSize;
                    i++;
                }
                break;
            }
            default: {
                pos = 0;
                int j = 0;
                int[] s = sizes;
                int count = s.length;

                // For sizes {20, 30} this gives positions 0 and 20; outPositions must be at least
                // as long as sizes.
                for (int i = 0; i < count; j++) {
                    int currentSize = s[i];
                    outPositions[j] = pos;
                    pos += currentSize;
                    i++;
                }
            }
        }
    }
}
