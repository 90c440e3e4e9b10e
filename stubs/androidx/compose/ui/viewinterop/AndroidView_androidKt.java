// Stand-in: Compose UI's AndroidView: a node that holds a real Android view made by factory in a
// LayoutHolder; ComposeHostView adds that holder under itself. After each composition the update
// runs on the view with its state reads observed.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.Block;
import unnamed.ComposeUiNodeCompanion;
import unnamed.Composer;
import unnamed.LayoutHolder;
import unnamed.LayoutNode;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Updater;
import unnamed.ViewUpdateAction;

public final class AndroidView_androidKt {
    private AndroidView_androidKt() {
    }

    public static void AndroidView(Block factory, Modifier modifier, Block update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> {
                LayoutNode node = new LayoutNode();
                node.view = new LayoutHolder(context, (View) factory.invoke(context), composer, node);
                return node;
            });
        } else {
            composer.useNode();
        }
        LayoutHolder holder = (LayoutHolder) composer.getCurrentNode().view;
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, composer.currentCompositionLocalMap());
        composer.end(true);
        holder.setUpdateBlock(update);
        composer.runAfterPass(() -> new ViewUpdateAction(holder, 1).invoke());
        composer.end(false);
    }
}
