// Stand-in: Compose UI text TextRange (start in the high, end in the low 32 bits of a long).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    /**
     * Negative ends are not rejected; Compose's TextRange requires both to be non-negative.
     */
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** The smaller end of a range, so a reversed selection stays in order. */
    public static int selectionMin(long range) {
        return Math.min(start(range), end(range));
    }

    public static int selectionMax(long range) {
        return Math.max(start(range), end(range));
    }
}
