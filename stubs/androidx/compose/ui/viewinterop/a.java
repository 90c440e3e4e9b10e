// Stand-in: Compose UI's AndroidView: a node that holds a real Android view made by factory;
// ComposeHostView adds that view under itself. update runs on the view every composition.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.Block;
import unnamed.ComposeUiNodeCompanion;
import unnamed.Composer;
import unnamed.LayoutNode;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Updater;

public final class a {
    private a() {
    }

    public static void a(Block factory, Modifier modifier, Block update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> {
                LayoutNode node = new LayoutNode();
                node.view = (View) factory.invoke(context);
                return node;
            });
        } else {
            composer.useNode();
        }
        LayoutNode node = composer.getCurrentNode();
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, composer.currentCompositionLocalMap());
        composer.end(true);
        if (update != null) {
            update.invoke(node.view);
        }
        composer.end(false);
    }
}
