package unnamed;

/**
 * Forwards one argument to a two-argument action; variant 0 passes null as the second argument and
 * variant 1 passes the animation's current value and target value.
 */
public final class ForwardingLambda extends BaseLambda implements Block {
    public final int variant;
    public final Block2 action;

    public ForwardingLambda(Block2 block2, int i) {
        super(1);
        this.variant = i;
        switch (i) {
            case 1:
                Scheduler mainScheduler = DispatcherHolder.main;
                this.action = block2;
                break;
            default:
                this.action = block2;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0:
                this.action.invoke((Value) obj, null);
                return unit;
            default: {
                AnimatedValue animated = (AnimatedValue) obj;
                Object value = animated.currentState.getValue();
                Scheduler mainScheduler = DispatcherHolder.main;
                this.action.invoke(value, ((Transform) animated.targetState).value);
                return unit;
            }
        }
    }
}
