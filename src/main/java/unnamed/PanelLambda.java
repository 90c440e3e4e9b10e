package unnamed;

/**
 * A text field's value-change handler (kind 3): keeps the new value and hands its text to
 * onValueChange only when the text changed, not on selection-only changes.
 */
public final class PanelLambda implements Block {
    public final Block onValueChange;
    public final MutableState value;
    public final MutableState lastText;
    public final int kind;

    public PanelLambda(Block onValueChange, MutableState value, MutableState lastText, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.lastText = lastText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object newValue) {
        TextValue textValue = (TextValue) newValue;
        // The value is always kept, so cursor and selection changes still reach the field.
        value.setValue(textValue);
        String text = textValue.text.text;
        // Example: "ab" with only the cursor moved equals lastText, so onValueChange is not
        // called. A null lastText never matches, so the first text always passes.
        boolean changed = !text.equals(lastText.getValue());
        // Updated whether or not the text changed, so the next call compares against this text.
        lastText.setValue(text);
        if (changed) {
            onValueChange.invoke(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
