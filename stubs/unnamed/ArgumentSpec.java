// Stand-in: Navigation's NavArgument (an argument's type, nullability and default).
package unnamed;

public final class ArgumentSpec {
    public final Object type;
    public final boolean nullable;
    public final Object defaultValue;

    public ArgumentSpec(Object type, boolean nullable, Object defaultValue) {
        this.type = type;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
    }
}
