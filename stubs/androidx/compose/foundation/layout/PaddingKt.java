// Stand-in: Compose foundation's padding modifiers (PaddingKt); a mask bit marks an argument left
// at its default of 0.
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** The same padding on every side. */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** Horizontal and vertical padding. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** Horizontal and vertical padding; mask bit 1 drops horizontal, bit 2 vertical. */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Padding per side; mask bits 1, 2, 4 and 8 drop start, top, end and bottom. */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** PaddingValues(bottom = bottom); mask 7 leaves start, top and end at 0 (all this takes). */
    public static unnamed.PaddingValues paddingValuesWithDefaults(float bottom, int mask) {
        return new unnamed.PaddingValues(0.0F, 0.0F, 0.0F, (mask & 8) != 0 ? 0.0F : bottom);
    }
}
