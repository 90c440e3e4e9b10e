/*
 * Two-argument composable body that captures its rendering inputs at construction. Each time it
 * runs, it hands all of them to ContentRenderer.render together with the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class RendererLambda extends Lambda implements Function2 {
    public final float fraction;
    public final Modifier alignment;
    public final long length;
    public final long offset;
    public final ContentRenderer renderer;
    public final RenderParams params;
    public final boolean visible;

    public RendererLambda(ContentRenderer contentRenderer, RenderParams renderParams, boolean z, Modifier modifier, long j, long j2, float f, int i) {
        super(2);
        this.renderer = contentRenderer;
        this.params = renderParams;
        this.visible = z;
        this.alignment = modifier;
        this.offset = j;
        this.length = j2;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is not read; render gets flags computed from a fixed value instead
        // of the caller's changed flags.
        int flags = RecomposeUtils.updateChangedFlags(1572865);
        this.renderer.render(this.params, this.visible, this.alignment, this.offset, this.length, this.fraction, composer, flags);
        return Unit.INSTANCE;
    }
}
