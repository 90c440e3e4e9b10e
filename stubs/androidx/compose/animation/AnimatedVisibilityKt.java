// Stand-in: Compose animation's AnimatedVisibility: shows its content while visible (no animation).
package androidx.compose.animation;

import unnamed.ComposeBlock;
import unnamed.Composer;
import unnamed.EnterAnim;
import unnamed.EnterTable;
import unnamed.ExitAnim;
import unnamed.ExitTable;
import unnamed.Modifier;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** Composes content (a two-argument composable here) only while visible; the transitions are kept, not run. */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTable enter, ExitTable exit, String label,
            ComposeBlock content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        // Hidden content leaves at once here, while Compose keeps it composed until the exit
        // transition ends.
        if (visible) {
            content.invoke(composer, 0);
        }
        composer.end(false);
    }

    /** Composes content (with no scope) under a node carrying modifier while visible. */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, ExitAnim exit, String label, ComposeBlock content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1003443302 : 1003443303);
        if (visible) {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(unnamed.ComposeUiNodeCompanion.Constructor);
            } else {
                composer.useNode();
            }
            unnamed.Updater.set(composer, unnamed.ComposeUiNodeCompanion.SetModifier, modifier);
            content.invoke(null, composer, 0);
            composer.end(true);
        }
        composer.end(false);
    }
}
