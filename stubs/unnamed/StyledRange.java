// Stand-in: Compose UI text AnnotatedString.Range (an item over start..end with an optional tag).
package unnamed;

public final class StyledRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public StyledRange(int start, int end, Object item) {
        this(start, end, item, "");
    }

    public StyledRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }
}
