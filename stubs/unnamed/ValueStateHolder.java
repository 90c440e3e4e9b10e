// Stand-in: Compose's DynamicValueHolder: a local's value kept in a state, so readers see writes.
package unnamed;

public final class ValueStateHolder implements ValueState {
    public final MutableState state;

    public ValueStateHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public Object readValue() {
        return state.getValue();
    }
}
