// Stand-in: Material 3's MinimumInteractiveModifier (minimumInteractiveComponentSize; no measuring here).
package androidx.compose.material3;

import unnamed.Modifier;

public final class MinimumInteractiveModifier implements Modifier {
    public static final MinimumInteractiveModifier a = new MinimumInteractiveModifier();

    private MinimumInteractiveModifier() {
    }
}
