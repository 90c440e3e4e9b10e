// Stand-in: Compose's MutableFloatState (mutableFloatStateOf).
package unnamed;

/** A state holding a float; reads and writes go through a snapshot state. */
public final class FloatState implements MutableState {
    private final MutableState state;

    public FloatState(float value) {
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

    public float getFloatValue() {
        return (Float) state.getValue();
    }

    public void setFloatValue(float value) {
        state.setValue(value);
    }
}
