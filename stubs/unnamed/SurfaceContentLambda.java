// Stand-in: Compose Material's OutlinedTextFieldDefaults.Container lambda (the field's outline;
// nothing is drawn here).
package unnamed;

import kotlin.Unit;

public final class SurfaceContentLambda implements Function2 {
    public final boolean enabled;
    public final InteractionSource source;
    public final OptionList colors;
    public final ArrangementSpec shape;

    public SurfaceContentLambda(boolean enabled, InteractionSource source, OptionList colors, ArrangementSpec shape, int kind) {
        this.enabled = enabled;
        this.source = source;
        this.colors = colors;
        this.shape = shape;
    }

    /**
     * Composes nothing, unlike Material 3's Container, which draws the field's bordered outline.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
