// Stand-in: Compose runtime's change-list operation with int/object argument counts.
package unnamed;

public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;
    public final int extra;

    public ChangeOperation(int intCount, int objectCount, int extra) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.extra = extra;
    }

    public abstract void apply(Scope scope, Keys keys, Kind root, Sink2 sink);

    /** The name of argument index, by default its index. */
    public String getName(int index) {
        return "object" + index;
    }
}
