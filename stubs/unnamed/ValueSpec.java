// Stand-in: Compose's ProvidedValue: a value given to a composition local.
package unnamed;

public final class ValueSpec {
    public final ProvidedValueResolver local;
    public final Object value;
    public final boolean fromDefault;
    public final boolean dynamic;
    public final SnapshotPolicy policy;

    public ValueSpec(ProvidedValueResolver local, Object value, boolean fromDefault, boolean dynamic, SnapshotPolicy policy) {
        this.local = local;
        this.value = value;
        this.fromDefault = fromDefault;
        this.dynamic = dynamic;
        this.policy = policy;
    }
}
