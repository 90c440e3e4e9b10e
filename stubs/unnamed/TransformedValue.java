// Stand-in: Compose's TransformedText (the text as shown and its offset mapping).
package unnamed;

public final class TransformedValue {
    public final AnnotatedText text;
    public final Object offsetMapping;

    public TransformedValue(AnnotatedText text, Object offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
