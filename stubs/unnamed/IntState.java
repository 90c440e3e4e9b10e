// Stand-in: Compose's MutableIntState (mutableIntStateOf).
package unnamed;

/** A state holding an int; reads and writes go through a snapshot state. */
public final class IntState implements MutableState {
    private final MutableState state;

    public IntState(int value) {
        this.state = ScrollUtil.mutableStateOf(value, SnapshotPolicy.DEFAULT);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
