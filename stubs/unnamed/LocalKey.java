// Stand-in: Compose's ProvidableCompositionLocal with a default; provides(value) gives it a value.
package unnamed;

public class LocalKey extends ProvidedValueResolver {
    public LocalKey(ActionCallback defaultValue) {
        super(defaultValue);
    }

    @Override
    public ValueSpec resolveValue(Object value) {
        return new ValueSpec(this, value, false, true, SnapshotPolicy.DEFAULT);
    }

    /** The value to give this local in startProviders. */
    public final ValueSpec provides(Object value) {
        return resolveValue(value);
    }
}
