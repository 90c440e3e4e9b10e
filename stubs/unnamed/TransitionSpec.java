// Stand-in: Compose animation's TransitionData (fade, slide, size change, scale, effects); the
// last argument is the compiled call's defaults mask.
package unnamed;

public final class TransitionSpec {
    public final Object fade;
    public final VectorizedWrapper slide;
    public final Object changeSize;
    public final Object scale;
    public final Object effects;

    public TransitionSpec(Object fade, VectorizedWrapper slide, Object changeSize, Object scale, Object effects, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.effects = effects;
    }
}
