package unnamed;

/**
 * The empty home screen's add button (kind 4): sets the state that shows the add-link entry.
 * The profile's dialogs use kinds 15 to 18 (see call).
 */
public final class SnapConfig implements ActionCallback {
    public final MutableState state;
    public final int kind;

    public SnapConfig(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Kinds 15 and 16 dismiss the profile's appearance and language dialogs; 17 and 18 open them.
        if (kind == 15 || kind == 16) {
            state.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
