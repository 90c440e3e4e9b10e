// Stand-in: Compose foundation's drag helpers (pointer-up check, mouse slop factor).
package unnamed;

import java.util.List;

public final class ScrollMath {
    private ScrollMath() {
    }

    /** A mouse uses the touch slop unchanged. */
    public static final float slopFactor = 1.0f;

    /** True when the pointer is missing from the changes or no longer pressed. */
    public static boolean isDone(List<ScrollItem> changes, long pointerId) {
        for (ScrollItem change : changes) {
            if (change.id == pointerId) {
                return !change.pressed;
            }
        }
        return true;
    }
}
