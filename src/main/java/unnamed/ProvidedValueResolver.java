/*
 * Turns a ValueSpec into a ValueState and reuses the previous state where it can, so dynamic
 * values keep their holder and unchanged constants keep their object. Subclasses supply
 * resolveValue. getState exposes a ComposeState built from the lookup callback given at
 * construction.
 */
package unnamed;

public abstract class ProvidedValueResolver {
    public final ComposeState composeState;

    public ProvidedValueResolver(final ActionCallback valueLookup) {
        super();
        this.composeState = new ComposeState(valueLookup);
    }

    /**
     * The value used is null when fromDefault is set; otherwise it is providedValue, which must
     * then be non-null or the call fails.
     */
    public final ValueState reconcile(final ValueSpec value, final ValueState existingState) {
        boolean fromDefaultValue = value.fromDefault;
        boolean isDynamic = value.dynamic;
        Object providedValue = value.value;
        // A dynamic value reuses an existing holder by writing into its mutable state. A
        // non-dynamic value falls through and replaces the holder.
        if (existingState instanceof ValueStateHolder) {
            if (isDynamic) {
                ValueStateHolder holder = (ValueStateHolder) existingState;
                MutableState state = holder.state;
                Object newValue;
                if (fromDefaultValue) {
                    newValue = null;
                } else {
                    if (providedValue == null) {
                        ThrowableUtils.fail("Unexpected form of a provided value");
                        throw null;
                    }

                    newValue = providedValue;
                }
                state.setValue(newValue);
                return holder;
            }
        } else if (existingState instanceof ConstantValueState && (fromDefaultValue || providedValue != null) && !isDynamic) {
            Object newValue;
            if (fromDefaultValue) {
                newValue = null;
            } else {
                if (providedValue == null) {
                    ThrowableUtils.fail("Unexpected form of a provided value");
                    throw null;
                }

                newValue = providedValue;
            }
            ConstantValueState constant = (ConstantValueState) existingState;
            if (LaunchUtils.areEqual(newValue, constant.value)) {
                return constant;
            }
        }
        // The existing state cannot be reused, so a new one is created
        if (isDynamic) {
            // The new holder's state starts from providedValue and uses the spec's policy, or
            // SnapshotPolicy.DEFAULT when the spec has none.
            ValueState state = new ValueStateHolder(ScrollUtil.mutableStateOf(providedValue, value.policy != null ? value.policy : SnapshotPolicy.DEFAULT));
            return state;
        } else {
            Object newValue;
            if (fromDefaultValue) {
                newValue = null;
            } else {
                if (providedValue == null) {
                    ThrowableUtils.fail("Unexpected form of a provided value");
                    throw null;
                }

                newValue = providedValue;
            }
            return new ConstantValueState(newValue);
        }
    }

    public abstract ValueSpec resolveValue(Object key);

    public ValueState getState() {
        return this.composeState;
    }
}
