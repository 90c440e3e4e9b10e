/*
 * Builds the body of a text field for one composition pass, as a two-argument composable lambda
 * that runs on a Composer. It gives the field a minimum height taken from the layout state and
 * limits its lines. It picks the caret offset to scroll to from the selection edge that moved
 * since the previous pass. It wraps the field in a vertical or horizontal scroll modifier based on
 * the scroller's orientation, adds the caller's modifiers and a bring-into-view requester, and
 * hands the result to a root box whose content is a ScreenStateHolder.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;

public final class ContentBoxLambda extends Lambda implements Function2 {
    public final Modifier extraModifier;
    public final int gridX;
    public final Block shape;
    public final SelectionController selectionHandle;
    public final EditValue sizeAnimation;
    public final Density density;
    public final Modifier outerModifier;
    public final boolean enabled;
    public final Modifier trailingModifier;
    public final StyleSpec layoutAlignment;
    public final ViewRequester insets;
    public final FieldColors colors;
    public final FieldLayoutState measureScope;
    public final ScrollerPosition scrollState;
    public final Modifier leadingModifier;
    public final int gridY;
    public final VisualTransform textStyle;

    public ContentBoxLambda(FieldLayoutState measureScope, StyleSpec layoutAlignment, int gridX, int gridY,
            ScrollerPosition scrollState, EditValue sizeAnimation, VisualTransform textStyle, Modifier leadingModifier,
            Modifier trailingModifier, Modifier extraModifier, Modifier outerModifier, ViewRequester insets,
            SelectionController selectionHandle, boolean enabled, Block shape, FieldColors colors, Density density) {
        super(2);
        this.measureScope = measureScope;
        this.layoutAlignment = layoutAlignment;
        this.gridX = gridX;
        this.gridY = gridY;
        this.scrollState = scrollState;
        this.sizeAnimation = sizeAnimation;
        this.textStyle = textStyle;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.extraModifier = extraModifier;
        this.outerModifier = outerModifier;
        this.insets = insets;
        this.selectionHandle = selectionHandle;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed flags equal 2 only when no input changed, so a skipping
        // composer can reuse the last output and jump to the end of the group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FieldLayoutState state = this.measureScope;
            // The current minimum height is read from minSizeState on every pass, so the field's
            // minimum size follows that state.
            float minHeight = ((FieldSize) state.minSizeState.getValue()).minHeight;
            Modifier sized = SizeKt.defaultMinSizeWithDefaults(ModifierCompanion.INSTANCE, minHeight, 0.0F, 2);
            int gridX = this.gridX;
            int gridY = this.gridY;
            StyleSpec alignment = this.layoutAlignment;
            // gridX, gridY and the alignment are captured into the factory, so the line limit is
            // built from these values.
            Modifier lineLimited = StreamUtils.withFactory(sized, new LineLimitLambda(gridX, gridY, alignment));
            EditValue value = this.sizeAnimation;
            long selection = value.selection;
            // The StateLambda callback is rebuilt only when the layout state changed or nothing is
            // stored yet, so recompositions with the same state reuse one callback object.
            boolean changed = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new StateLambda(8, state);
                composer.updateRememberedValue(remembered);
            }

            ActionCallback callback = (ActionCallback) remembered;
            ScrollerPosition scroller = this.scrollState;
            Orientation orientation = (Orientation) scroller.orientationState.getValue();
            int unset = SelectionRange.UNSET;
            // Follow whichever selection edge moved since the previous pass
            int offset = (int) (selection >> 32);
            long previous = scroller.previousSelection;
            // The selection packs its start in the high 32 bits and its end in the low 32 bits. If
            // the previous selection was (3,3) and this one is (3,7), the starts match and the
            // ends differ, so offset becomes 7. If both edges are unchanged, offset falls back to
            // SelectionRange.min of the selection.
            if (offset == (int) (previous >> 32)) {
                offset = (int) (selection & 0xffffffffL);
                if (offset == (int) (previous & 0xffffffffL)) {
                    offset = SelectionRange.min(selection);
                }
            }

            // The selection is saved on the scroller so the next pass can compare against it;
            // without this, every pass would fall through to the minimum edge.
            scroller.previousSelection = selection;
            AnnotatedText text = value.text;
            TransformedValue transformed = Collect.filterWithValidation(this.textStyle, text);
            // Ordinal 0 selects the vertical scroll layout and ordinal 1 the horizontal one; any
            // other ordinal reaches the unreachable branch.
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorUtil.unreachable();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayout(scroller, offset, transformed, callback);
            } else {
                scrollModifier = new VerticalScrollLayout(scroller, offset, transformed, callback);
            }

            // The order sets how the field is laid out: line-limited minimum size first, then
            // scrolling, then the leading and trailing modifiers, then the alignment-based style,
            // then the extra and outer modifiers.
            Modifier chain = ModifierChains.prepare(lineLimited).then(scrollModifier).then(this.leadingModifier).then(this.trailingModifier);
            chain = StreamUtils.withFactory(chain, new StyleLambda(7, alignment));
            chain = chain.then(this.extraModifier).then(this.outerModifier);
            Modifier content = BringIntoViewRequesterKt.bringIntoViewRequester(chain, this.insets);
            int lines = this.gridY;
            SelectionController selectionHandle = this.selectionHandle;
            boolean enabled = this.enabled;
            Block shape = this.shape;
            FieldColors colors = this.colors;
            Density density = this.density;
            // The ScreenStateHolder receives gridY as its line count, together with the selection
            // handle, layout state, enabled flag, shape, edit value, colors and density.
            ScrollUtil.rootBox(content, LaunchUtils.composableLambda(-363167407,
                    new ScreenStateHolder(selectionHandle, state, enabled, shape, value, colors, density, lines, 0), composer),
                    composer, 48);
        }

        return Unit.INSTANCE;
    }
}
