// Stand-in: Compose UI's MultiParagraphIntrinsics (the text and what it is laid out with).
package unnamed;

/**
 * No min or max intrinsic width is computed, unlike Compose's.
 */
public final class TextIntrinsics {
    public final String text;
    public final TextStyle style;
    public final SpanList spans;
    public final SpanList placeholders;
    public final FontResolver fontResolver;
    public final Density density;

    public TextIntrinsics(String text, TextStyle style, SpanList spans, SpanList placeholders, FontResolver fontResolver,
            Density density) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
