// Stand-in: Compose UI's Layout call: one node with a modifier and measure policy around its content.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** Emits one node under key with the modifier and policy, then composes the given contents into it. */
    public static void node(int key, Modifier modifier, Object measurePolicy, Composer composer, Function2... contents) {
        composer.startReplaceGroup(key);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        if (measurePolicy != null) {
            Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy);
        }
        // Unlike Compose's Layout, the node's locals and key hash are never set here.
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        for (Function2 content : contents) {
            if (content != null) {
                content.invoke(composer, 0);
            }
        }
        composer.end(true);
        composer.end(false);
    }
}
