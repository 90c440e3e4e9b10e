// Stand-in: Compose UI text input TextFieldValue (text and selection of a text field).
package unnamed;

public final class TextValue {
    public final StyledText text;
    public final long selection;
    /** The IME's composing range, or null. */
    public final CompositionSpan composition;

    public TextValue(StyledText text, long selection) {
        this(text, selection, null);
    }

    public TextValue(StyledText text, long selection, CompositionSpan composition) {
        this.text = text;
        // The selection is kept as given; Compose's TextFieldValue clamps it to the text length.
        this.selection = selection;
        this.composition = composition;
    }

    /** TextFieldValue(text, selection); the first argument is the defaults mask of the compiled call. */
    public TextValue(int defaults, long selection, String text) {
        this(new StyledText(text, null, 6), selection, null);
    }

    /** A copy with the given text and selection; the last argument is the defaults mask of the compiled call. */
    public static TextValue copyDefault(TextValue value, StyledText text, long selection, int defaults) {
        return new TextValue(text, selection);
    }
}
