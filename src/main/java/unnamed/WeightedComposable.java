package unnamed;

/**
 * Holds every argument of one ContentLayout.render call, so the call can be run again later with
 * the same inputs.
 */
public final class WeightedComposable extends um0 implements gb0 {
    public final WeightModifier weightModifier;
    public final boolean fill;
    public final ActionCallback alignment;

    public final vo1 arrangement;
    public final dv0 modifier;

    public final boolean enabled;
    public final LayoutState state;
    public final LayoutScope scope;
    public final ComposeBlock content;
    public final ComposeBlock placeholder;
    public final int flags;


    @Override
    public final Object e(Object composer, Object changed) {
        jr composer2 = (jr) composer;
        ((Number) changed).intValue();
        // Setting bit 0 of the stored flags before passing them on, so the rerun call carries the
        // same changed mask as the first call, plus that one bit.
        int updatedFlags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        ContentLayout.render(weightModifier, fill, alignment, arrangement, modifier, enabled, state, scope, content, placeholder, composer2, updatedFlags);
        return g22.a;
    }


    public WeightedComposable(WeightModifier weightModifier, boolean fill, ActionCallback alignment, vo1 arrangement, dv0 modifier, boolean enabled, LayoutState state, LayoutScope scope, ComposeBlock content, ComposeBlock placeholder, int flags) {
        super(2);
        this.weightModifier = weightModifier;
        this.fill = fill;

        this.alignment = alignment;
        this.arrangement = arrangement;

        this.modifier = modifier;
        this.enabled = enabled;

        this.state = state;
        this.scope = scope;
        this.content = content;
        this.placeholder = placeholder;


        this.flags = flags;
    }

}
