// Stand-in: Compose runtime's slot-table operation with int/object argument counts.
package unnamed;

public abstract class ParamSpec {
    public final int intCount;
    public final int objectCount;
    public final int extra;

    public ParamSpec(int intCount, int objectCount, int extra) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.extra = extra;
    }

    public abstract void collectValue(Scope scope, Keys keys, Kind kind, Sink2 sink);

    /** The name of parameter index, by default its index. */
    public String getParamName(int index) {
        return "parameter" + index;
    }
}
