package unnamed;

/** Re-runs EpubWriter.renderFrame with the arguments of its last run when its scope recomposes. */
public final class FrameRestart implements Function2 {
    public final Modifier modifier;
    public final ListState state;
    public final PaddingValues contentPadding;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;
    public final FlingBehavior flingBehavior;
    public final boolean scrollEnabled;
    public final Block content;
    public final int changed;
    public final int defaults;

    /**
     * The arguments of the last run, kept so the restart repeats exactly that call.
     */
    public FrameRestart(Modifier modifier, ListState state, PaddingValues contentPadding, VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, FlingBehavior flingBehavior, boolean scrollEnabled, Block content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The flags passed to the restart are not used; the captured changed and defaults are.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // renderFrame takes its arguments in this order, not in the order of the fields. Keep the
        // two in step.
        EpubWriter.renderFrame(RecomposeUtils.updateChangedFlags(changed | 1), defaults, horizontalAlignment, verticalArrangement, (Composer) composer, flingBehavior, content, state, modifier, contentPadding, scrollEnabled);
        return kotlin.Unit.INSTANCE;
    }
}
