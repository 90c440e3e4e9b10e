/*
 * Composes a vertical scroll modifier from one ScrollPosition. Its semantics element, its
 * scrollable handling with vertical orientation and its layout element all read that same state,
 * built inside a replace group.
 */
package androidx.compose.foundation;

import unnamed.Orientation;
import unnamed.Modifier;
import unnamed.ComposableFunction3;
import unnamed.Composer;
import unnamed.ScrollPosition;
import unnamed.Lambda;
import unnamed.ScrollUtil;

public final class ComposedVerticalScroll extends Lambda implements ComposableFunction3 {
    public final ScrollPosition state;

    public ComposedVerticalScroll(ScrollPosition state) {
        super(3);
        this.state = state;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1478351300);
        ScrollPosition state = this.state;
        // The state's own interactionSource is passed to scrollable, and the
        // ScrollingLayoutElement is appended after the scrollable chain.
        Modifier result = ScrollUtil.scrollable(new ScrollSemanticsElement(state), state, Orientation.Vertical, true, null, state.interactionSource, composer).then(new ScrollingLayoutElement(state));
        composer.end(false);
        return result;
    }
}
