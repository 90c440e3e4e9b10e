// Stand-in: Compose's StaticValueHolder: a local's value that does not change.
package unnamed;

public final class ConstantValueState implements ValueState {
    public final Object value;

    public ConstantValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object readValue() {
        return value;
    }
}
