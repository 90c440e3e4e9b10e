// Stand-in: Compose's CompositionLocalMap: the values provided to the locals at one place.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new IdentityHashMap<>());

    final Map<ProvidedValueResolver, ValueState> values;

    CompositionLocalMap(Map<ProvidedValueResolver, ValueState> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    /** The provided value of local, or its default when none is provided. */
    public Object read(ProvidedValueResolver local) {
        ValueState state = values.get(local);
        return (state != null ? state : local.getState()).readValue();
    }
}
