// Stand-in: Compose foundation's size modifiers (SizeKt).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierCompanion;

public final class SizeKt {
    /** fillMaxWidth. */
    public static final FillElement FillWholeMaxWidth = new FillElement(1, 1.0F);
    /** fillMaxSize. */
    public static final FillElement FillWholeMaxSize = new FillElement(2, 1.0F);

    private SizeKt() {
    }

    /** Modifier.defaultMinSize(minWidth, minHeight); mask bit 1 leaves minWidth open, bit 2 minHeight. */
    public static Modifier defaultMinSizeWithDefaults(Modifier modifier, float minWidth, float minHeight, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight, Float.NaN, Float.NaN));
    }

    /** Modifier.heightIn(min, max); mask bit 2 leaves max open. */
    public static Modifier heightInWithDefaults(Modifier modifier, float min, int mask) {
        // mask is ignored and min always applies, unlike Compose, where bit 1 leaves min
        // unspecified.
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, Float.NaN));
    }

    /** Modifier.height. */
    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** Modifier.size on a fresh modifier: width and height both size dp. */
    public static Modifier size(float size) {
        return ModifierCompanion.INSTANCE.then(new SizeElement(size, size, size, size));
    }
}
