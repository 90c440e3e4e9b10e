// Stand-in: Compose's StaticProvidableCompositionLocal: a local whose value is held as a constant.
package unnamed;

public final class StaticLocal extends LocalKey {
    public StaticLocal(ActionCallback defaultValue) {
        super(defaultValue);
    }

    @Override
    public ValueSpec resolveValue(Object value) {
        return new ValueSpec(this, value, false, false, null);
    }
}
