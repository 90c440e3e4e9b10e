// Stand-in: Compose foundation's rememberLazyListState.
package unnamed;

public final class ListStateFactory {
    private ListStateFactory() {
    }

    /** One ListState per place in the composition, kept across recompositions. */
    public static ListState remember(Composer composer) {
        // This stub keeps the state with remember only, so the index is lost when the activity is
        // recreated. rememberLazyListState uses rememberSaveable.
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new ListState();
            composer.updateRememberedValue(state);
        }
        return (ListState) state;
    }
}
