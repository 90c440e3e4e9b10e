// Stand-in: Compose foundation's Box (measure policies and the childless Box).
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxMeasurePolicy measurePolicy(Placement alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box without content: one node with the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeCompanion.Constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, measurePolicy(Alignments.ROOT_ALIGNMENT, false));
        Updater.set(composer, ComposeUiNodeCompanion.SetModifier, modifier);
        composer.end(true);
        composer.end(false);
    }
}
