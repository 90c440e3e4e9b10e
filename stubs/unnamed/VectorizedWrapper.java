// Stand-in: Compose animation's Slide (the offset for a full size, and its animation spec).
package unnamed;

public final class VectorizedWrapper {
    public final Block slideOffset;
    public final FloatSpec animationSpec;

    public VectorizedWrapper(Block slideOffset, FloatSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
