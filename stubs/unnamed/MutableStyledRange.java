// Stand-in: Compose UI text AnnotatedString.Builder's open range (end set when closed).
package unnamed;

public final class MutableStyledRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    /** The last argument is the defaults mask of the compiled call: the tag is left empty. */
    public MutableStyledRange(Object item, int start, int end, int defaults) {
        this(start, end, item, "");
    }

    public MutableStyledRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** A range still open (end Integer.MIN_VALUE) ends at defaultEnd. */
    public final StyledRange toRange(int defaultEnd) {
        // When end and defaultEnd are both unset, the range keeps Integer.MIN_VALUE here, where
        // Compose throws.
        return new StyledRange(start, end == Integer.MIN_VALUE ? defaultEnd : end, item, tag);
    }
}
