// Stand-in: Compose animation's AnimatedVisibility (content shown while visible; no animation here).
package androidx.compose.animation;

import unnamed.Composer;
import unnamed.ComposeBlock;
import unnamed.EnterAnim;
import unnamed.ExitAnim;
import unnamed.Modifier;

public final class a {
    private a() {
    }

    /** Composes content (with no scope) under a node carrying modifier while visible. */
    public static void b(boolean visible, Modifier modifier, EnterAnim enter, ExitAnim exit, String label, ComposeBlock content,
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
