/*
 * Stateless singleton that asks the platform AccessibilityManager how long a timed UI element
 * should stay up.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    public static final AccessibilityTimeouts INSTANCE = new AccessibilityTimeouts();

    /**
     * Returns the platform's recommended timeout in milliseconds for base timeout i and content
     * flags i2.
     */
    public final int recommendedTimeout(AccessibilityManager accessibilityManager, int i, int i2) {
        return accessibilityManager.getRecommendedTimeoutMillis(i, i2);
    }
}
