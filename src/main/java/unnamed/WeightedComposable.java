/*
 * A two-argument function object that captures every argument of one ContentLayout.render call and
 * repeats that call each time it is invoked with a composer. invoke casts its first argument to
 * Composer, does not use the second, and always returns Unit. The stored flags are never changed.
 * Each invoke derives a fresh value from them.
 */
package unnamed;

import kotlin.Unit;

public final class WeightedComposable extends Lambda implements Function2 {
    public final WeightModifier weightModifier;
    public final boolean fill;
    public final ActionCallback alignment;

    public final ArrangementSpec arrangement;
    public final Modifier modifier;

    public final boolean enabled;
    public final LayoutState state;
    public final LayoutScope scope;
    public final ComposeBlock content;
    public final ComposeBlock placeholder;
    public final int flags;


    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // ORs 1 into the stored flags before passing them through updateChangedFlags, so the
        // adjusted value is recomputed on each call.
        int updatedFlags = RecomposeUtils.updateChangedFlags(this.flags | 1);
        ContentLayout.render(weightModifier, fill, alignment, arrangement, modifier, enabled, state, scope, content, placeholder, composer2, updatedFlags);
        return Unit.INSTANCE;
    }


    public WeightedComposable(WeightModifier weightModifier, boolean fill, ActionCallback alignment, ArrangementSpec arrangement, Modifier modifier, boolean enabled, LayoutState state, LayoutScope scope, ComposeBlock content, ComposeBlock placeholder, int flags) {
        // Arity 2 matches invoke's composer and changed parameters.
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
