// Stand-in: Material 3's Switch (SwitchKt): a node whose click and new value go to onCheckedChange.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Block;
import unnamed.Composer;
import unnamed.LayoutNodes;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.SemanticsElement;

public final class SwitchKt {
    private SwitchKt() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors); bit 3 of defaults means enabled was omitted (true). */
    public static void Switch(boolean checked, Block onCheckedChange, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        // colors is ignored and nothing is drawn, unlike Material 3, which paints track and thumb
        // with it.
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutNodes.node(1580463220, base.then(new SwitchElement(checked, isEnabled ? onCheckedChange : null)), null, composer);
    }

    /** The toggleable part of a switch: its state and what a toggle runs. */
    public static final class SwitchElement implements SemanticsElement {
        public final boolean checked;
        public final Block onCheckedChange;

        public SwitchElement(boolean checked, Block onCheckedChange) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
        }

        @Override
        public Function0<?> getOnClick() {
            return onCheckedChange == null ? null : () -> onCheckedChange.invoke(!checked);
        }

        @Override
        public Function1 getOnValueChange() {
            return onCheckedChange;
        }
    }
}
