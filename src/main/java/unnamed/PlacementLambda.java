package unnamed;

import kotlin.Unit;

/**
 * The onPlaced callback of a label: kind 4 stores the placed height (a PackedSize, width high and
 * height low, in pixels) in the holder.
 */
public final class PlacementLambda implements Block {
    public final int kind;
    public final OffsetHolder holder;

    public PlacementLambda(int kind, OffsetHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object size) {
        // Casting the packed long to int keeps its low 32 bits, the height. Width 300 and height
        // 48 give 48.
        holder.heightState.setIntValue((int) ((PackedSize) size).packed);
        return Unit.INSTANCE;
    }
}
