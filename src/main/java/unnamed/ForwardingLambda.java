/*
 * Adapts a two-argument function to a one-argument callback. Variant 0 passes its input with null
 * as the second argument. Any other variant passes an animated value's current state, plus the
 * value of its target state, which must be a Vector.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingLambda extends Lambda implements Block {
    public final int variant;
    public final Function2 action;

    public ForwardingLambda(Function2 block2, int i) {
        super(1);
        this.variant = i;
        switch (i) {
            case 1:
                ViewHolder mainScheduler = ViewHolder.main;
                // Both branches store the same function unchanged, so variant only matters in
                // invoke.
                this.action = block2;
                break;
            default:
                this.action = block2;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.action.invoke((Value) obj, null);
                return unit;
            default: {
                AnimatedValue animated = (AnimatedValue) obj;
                Object value = animated.currentState.getValue();
                ViewHolder mainScheduler = ViewHolder.main;
                // Casting targetState to Vector fails for any other target type.
                this.action.invoke(value, ((Vector) animated.targetState).value);
                return unit;
            }
        }
    }
}
