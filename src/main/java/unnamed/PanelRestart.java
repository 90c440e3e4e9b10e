/*
 * Keeps every argument of one PanelComposables.renderPanel call so the composer can run that call
 * again as a restart block. The constructor stores them, and invoke hands them back unchanged with
 * the composer it receives, so the panel is drawn again from the same inputs as the first call.
 */
package unnamed;

/** Re-runs PanelComposables.renderPanel with the arguments of the call it restarts. */
public final class PanelRestart implements Function2 {
    private final String text;
    private final Block onValueChange;
    private final Modifier modifier;
    private final boolean enabled;
    private final TextStyle style;
    private final KeyboardOptions keyboardOptions;
    private final KeyboardActionSet keyboardActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final VisualTransform transformation;
    private final Block onTextLayout;
    private final SessionConfig interactionSource;
    private final SolidFill cursorBrush;
    private final DecorationBox decorationBox;
    /**
     * The changed bitmask of the call being restarted. invoke reuses it, with its lowest bit set,
     * as the flags of the repeated call.
     */
    private final int changed;

    /**
     * Stores each argument as given, with no checks, so a null passed here reaches renderPanel as
     * null.
     */
    public PanelRestart(String text, Block onValueChange, Modifier modifier, boolean enabled, TextStyle style, KeyboardOptions keyboardOptions,
            KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransform transformation, Block onTextLayout,
            SessionConfig interactionSource, SolidFill cursorBrush, DecorationBox decorationBox, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transformation = transformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The lowest bit of changed is set before the value goes through
        // RecomposeUtils.updateChangedFlags. The other fifteen arguments are passed back exactly
        // as they were stored.
        PanelComposables.renderPanel(text, onValueChange, modifier, enabled, style, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, transformation, onTextLayout, interactionSource, cursorBrush, decorationBox, (Composer) composer,
                RecomposeUtils.updateChangedFlags(changed | 1));
        // Function2 must return a value, so Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
