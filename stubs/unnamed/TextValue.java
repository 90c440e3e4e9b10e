// Stand-in: Compose UI text input TextFieldValue (text and selection of a text field).
package unnamed;

public final class TextValue {
    public final StyledText text;
    public final long selection;

    public TextValue(StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** A copy with the given text and selection; the last argument is the defaults mask of the compiled call. */
    public static TextValue copyDefault(TextValue value, StyledText text, long selection, int defaults) {
        return new TextValue(text, selection);
    }
}
