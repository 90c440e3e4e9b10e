package unnamed;

/**
 * Slide offsets from a full height: kinds 7 and 8 slide over the top edge (minus the height),
 * 9 over the bottom edge (the height).
 */
public final class SlideOffsetLambda implements Block {
    public final int kind;

    public SlideOffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object height) {
        int full = ((Number) height).intValue();
        return kind == 9 ? full : -full;
    }
}
