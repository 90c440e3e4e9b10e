// Stand-in: Compose foundation's composed indication (nothing is drawn here, so the modifier
// stays as it is).
package unnamed;

public final class IndicationFactory implements ComposableFunction3 {
    public final Object indication;
    public final int kind;
    public final InteractionSource interactionSource;

    public IndicationFactory(Object indication, int kind, InteractionSource interactionSource) {
        this.indication = indication;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
