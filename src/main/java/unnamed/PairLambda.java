package unnamed;

import kotlin.Unit;

/**
 * Callbacks of the page viewer and item list over two captured values; kind picks the job:
 * 8 restores the system bars (first is applyInsets, second restoreInsets), 9 derives the ReaderStyle
 * from the settings, 10 reapplies the view mode (first is applyMode), 11 selects an item (first is
 * onSelect, second the item).
 */
public final class PairLambda implements ActionCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            // Only second runs here; first is not called for this kind.
            case 8:
                ((Block) second).invoke(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9: {
                ReaderColor color = (ReaderColor) ((ReaderSettings) first).readerColor.getValue();
                // Only the background is taken from the colour. The first argument is always false
                // here.
                return new ReaderStyle(false, color.backgroundColorInt);
            }
            case 10:
                return ((ActionCallback) first).call();
            // Any kind other than 8, 9 and 10 passes second to first, as kind 11 does.
            default:
                ((Block) first).invoke(second);
                return Unit.INSTANCE;
        }
    }
}
