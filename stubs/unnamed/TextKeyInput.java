// Stand-in: Compose foundation text TextFieldKeyInput (a text field's state as key handling sees it).
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class TextKeyInput {
    /** Maps a key event to a key command index; 0 for none. */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    /** Gives the field's current text layout. */
    public interface FieldState {
        Object getLayoutResult();
    }

    public final SelectionState selectionState = new SelectionState();
    public final DeadKeyCombiner keyCombiner = new DeadKeyCombiner();
    public boolean editable;
    public TextValue value;
    public Object offsetMapping;
    public FieldState fieldState;
    public KeyMapping keyMapping;
    public Block onValueChange;
    public UndoTracker undoTracker;

    public TextKeyInput(TextValue value, boolean editable, KeyMapping keyMapping, FieldState fieldState, Block onValueChange) {
        this.value = value;
        this.editable = editable;
        this.keyMapping = keyMapping;
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
    }

    /** Each committed text replaces the selection and puts the cursor after it; the new value goes to onValueChange. */
    public void apply(List commands) {
        TextValue current = value;
        for (Object command : commands) {
            String text = current.text.text;
            int start = Math.min(TextRanges.start(current.selection), TextRanges.end(current.selection));
            int end = Math.max(TextRanges.start(current.selection), TextRanges.end(current.selection));
            // Any other edit command kind throws ClassCastException here; Compose applies each
            // kind.
            String typed = ((CommitTextCommand) command).text;
            String changed = text.substring(0, start) + typed + text.substring(end);
            int cursor = start + typed.length();
            // The composing range is dropped from the new value.
            current = new TextValue(new StyledText(changed, null, null, null), TextRanges.of(cursor, cursor));
        }
        value = current;
        onValueChange.invoke(current);
    }
}
