// Stand-in: Compose foundation text TextFieldPreparedSelection (text and selection a key command edits).
package unnamed;

public final class PreparedSelection {
    public final Object offsetMapping;
    public final Object layoutResult;
    public final SelectionState state;
    public StyledText annotatedText;
    public long selection;

    public PreparedSelection(TextValue value, Object offsetMapping, Object layoutResult, SelectionState state) {
        this.annotatedText = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
    }
}
