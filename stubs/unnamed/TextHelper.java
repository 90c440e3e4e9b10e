// Stand-in: Material's Text: a node that shows text (no measuring or drawing; the text is kept
// on the node's modifier so it can be found).
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    /** Emits one node showing text, with modifier after the text element. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-2123228177);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // Style, weight, wrap and line limits are dropped here; Material's Text applies them.
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, base.then(new TextElement(text, color, fontSize)));
        Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, composer.currentCompositionLocalMap());
        composer.end(true);
        composer.end(false);
    }
}
