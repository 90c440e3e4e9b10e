package unnamed;

/** The first values of the home screen's saveable states: kind 2 the last clipboard link checked (none), kind 3 false. */
public final class SavedStateInit implements ActionCallback {
    public final int kind;

    public SavedStateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Every kind other than 2 starts at false, not only kind 3.
        return ScrollUtil.mutableStateOf(kind == 2 ? null : Boolean.FALSE, SnapshotPolicy.DEFAULT);
    }
}
