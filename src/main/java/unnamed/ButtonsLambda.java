/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer. Kind 0 calls Collect.collectButton with a Block and a State; any other kind calls
 * LayoutUtils.layoutItem with a Slot and a Measurer. onChange and options are stored untyped and
 * cast according to kind, so a caller must pass objects that match the kind it chooses.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonsLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the button, and every other value is the item layout.
     */
    public final int kind;
    public final Object options;
    public final BlockRef onChange;
    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;

    public ButtonsLambda(boolean z, BlockRef blockRef, Modifier modifier, boolean z2, Object obj, int i, int i2) {
        super(2);
        this.kind = i2;
        this.checked = z;
        this.onChange = blockRef;
        this.modifier = modifier;
        this.enabled = z2;
        this.options = obj;
    }

    /** The version-check screen's animated content: the item layout (kind 1) with no slot or measurer. */
    public ButtonsLambda(MutableState visible, int i) {
        this(false, null, null, false, null, 0, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.options;
        BlockRef blockRef = this.onChange;
        // Both branches pass checked, modifier and enabled in the same positions; only the types
        // cast from onChange and options differ.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                Block blockValue = (Block) blockRef;
                State stateValue = (State) obj3;
                int updateChangedFlags = RecomposeUtils.updateChangedFlags(1);
                Collect.collectButton(this.checked, blockValue, this.modifier, this.enabled, stateValue, composer, updateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                Slot slot = (Slot) blockRef;
                Measurer measurer = (Measurer) obj3;
                int updateChangedFlags2 = RecomposeUtils.updateChangedFlags(1);
                LayoutUtils.layoutItem(this.checked, slot, this.modifier, this.enabled, measurer, composer2, updateChangedFlags2);
                return unit;
        }
    }
}
