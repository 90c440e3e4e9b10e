// Stand-in: the ready state of an asynchronously loaded item, holding its value.
package unnamed;

public final class ReadyState extends StateValue {
    public final Object value;

    public ReadyState(Object value) {
        this.value = value;
    }
}
