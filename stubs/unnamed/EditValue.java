// Stand-in: Compose's TextFieldValue (the text and its selection, both edges packed in a long).
package unnamed;

public final class EditValue {
    public final AnnotatedText text;
    public final long selection;

    public EditValue(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
