// Stand-in: Compose animation's AnimatedVisibility: shows its content while visible (no animation).
package androidx.compose.animation;

import unnamed.ComposeBlock;
import unnamed.Composer;
import unnamed.EnterTable;
import unnamed.ExitTable;
import unnamed.Modifier;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** Composes content (a two-argument composable here) only while visible; the transitions are kept, not run. */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTable enter, ExitTable exit, String label,
            ComposeBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(composer, 0);
        }
        composer.end(false);
    }
}
