package unnamed;

/**
 * The image viewer's viewport size and content size states (PackedSize values). Kind 1 answers,
 * for a scale, which axes the scaled content overflows (a Pair of Booleans); kind 2 only holds the
 * two states for the gesture handling.
 */
public final class StatePairCallback implements Block {
    public final MutableState sizeState;
    public final int kind;
    public final MutableState boundsState;

    public StatePairCallback(MutableState sizeState, int kind, MutableState boundsState) {
        this.sizeState = sizeState;
        this.kind = kind;
        this.boundsState = boundsState;
    }

    @Override
    public Object invoke(Object scale) {
        return ZoomMath.snapAxes(boundsState, ((Number) scale).floatValue(), ((PackedSize) sizeState.getValue()).packed);
    }
}
