// Stand-in: Compose UI geometry Offset(x, y) / TransformOrigin(x, y) (two floats packed in a long).
package unnamed;

public class Offset {
    /** The profile's switch row: its label and a Switch whose new value goes to onChange. */
    public static void switchRow(String label, boolean checked, Transform onChange, Composer composer, int changed) {
        LayoutNodes.node(-1254736141, ModifierCompanion.INSTANCE, null, composer, (c, ch) -> {
            TextHelper.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            androidx.compose.material3.a.a(checked, value -> ((kotlin.jvm.functions.Function1) onChange).invoke(value), null, true, null, (Composer) c, 0, 12);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The profile's link row: its label, clicked to run onClick. */
    public static void linkRow(String label, ActionCallback onClick, Composer composer, int changed) {
        Modifier click = new androidx.compose.foundation.ClickableElement(null, null, true, null, null, onClick);
        TextHelper.text(label, click, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** The x of a packed offset (high 32 bits). */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y of a packed offset (low 32 bits). */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** x in the high and y in the low 32 bits, as float bits. */
    public static long create(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
