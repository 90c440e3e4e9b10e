// Stand-in: Compose's LazyValueHolder: a local's default, computed on first read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeState implements ValueState {
    private Function0<?> lookup;
    private Object value;

    public ComposeState(Function0<?> lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object readValue() {
        if (lookup != null) {
            value = lookup.invoke();
            lookup = null;
        }
        return value;
    }
}
