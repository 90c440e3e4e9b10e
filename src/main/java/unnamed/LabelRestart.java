/*
 * Keeps the arguments of one VectorMath.renderLabel call, including the defaults mask, so the call
 * can be replayed on recomposition with the same label, offset holder, modifier, arrangement,
 * colour choice and content.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of VectorMath.renderLabel: runs it again with the same arguments and defaults.
 */
public final class LabelRestart implements Function2 {
    public final String label;
    public final OffsetHolder offsetHolder;
    public final Modifier modifier;
    public final RowArrangement arrangement;
    public final boolean useContentColor;
    public final ContentLambda content;
    public final int changed;
    public final int defaults;

    public LabelRestart(String label, OffsetHolder offsetHolder, Modifier modifier, RowArrangement arrangement, boolean useContentColor,
            ContentLambda content, int changed, int defaults) {
        this.label = label;
        this.offsetHolder = offsetHolder;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.useContentColor = useContentColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults is passed through unchanged. Only changed is altered: its low bit is set and
        // then it goes through updateChangedFlags.
        VectorMath.renderLabel(label, offsetHolder, modifier, arrangement, useContentColor, content, (Composer) composer,
                RecomposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
