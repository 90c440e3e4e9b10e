/*
 * Wraps one of two composable calls as a two-argument function taking a composer in p1. The
 * constructor picks the kind: the boolean-first overload sets 0 and calls renderSurface, and the
 * String-first overload sets 1 and calls ToggleRow. Both store their values in the shared first,
 * flag and second fields, which invoke casts back according to kind.
 */
package unnamed;

import kotlin.Unit;

public final class PairAction implements Function2 {
    public final int kind;

    public PairAction(String text, boolean checked, Block callback, int unused) {
        this.kind = 1;
        this.first = text;
        this.flag = checked;
        this.second = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 comes only from the boolean-first constructor; every other kind value takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                EpubWriter.renderSurface(
                        this.flag,
                        (ActionCallback) this.first,
                        (HomeActionMenuCallbacks) this.second,
                        (Composer) p1,
                        RecomposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                UiUtils.ToggleRow(
                        (String) this.first,
                        this.flag,
                        (Block) this.second,
                        (Composer) p1,
                        RecomposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * first and second are untyped so both shapes can share them; the casts in invoke hold only
     * while kind matches the constructor that was used.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    public PairAction(boolean visible, ActionCallback primaryAction, HomeActionMenuCallbacks actions, int unused) {
        this.kind = 0;
        this.flag = visible;
        this.first = primaryAction;
        this.second = actions;
    }
}
