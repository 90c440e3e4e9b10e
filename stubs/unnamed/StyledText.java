// Stand-in: Compose UI text AnnotatedString (text with span, paragraph and annotation ranges).
package unnamed;

import java.util.List;

/**
 * Text with optional lists of StyledRange for spans, paragraphs and annotations (null when none).
 */
public final class StyledText implements CharSequence {
    public final String text;
    public final List spans;
    public final List paragraphs;
    public final List annotations;

    public StyledText(String text, List spans, List paragraphs, List annotations) {
        this.text = text;
        this.spans = spans;
        this.paragraphs = paragraphs;
        this.annotations = annotations;
    }

    /** AnnotatedString(text, spans) with no paragraphs; the last argument is the defaults mask of the compiled call. */
    public StyledText(String text, List spans, int defaults) {
        this(text, spans, null, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public StyledText subSequence(int start, int end) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        builder.append(this, start, end);
        return builder.toStyledText();
    }

    @Override
    public String toString() {
        return text;
    }
}
