// Stand-in: Compose's TextRange helpers (a range's edges packed in a long).
package unnamed;

public final class SelectionRange {
    /** No offset. */
    public static final int UNSET = -1;

    private SelectionRange() {
    }

    /** The smaller edge of a packed range. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }
}
