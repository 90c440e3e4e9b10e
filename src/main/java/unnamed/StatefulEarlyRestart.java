package unnamed;

/** StatefulRestart for EpubWriter.renderStateful's early return, which has no modifier. */
public final class StatefulEarlyRestart extends StatefulRestart {
    public StatefulEarlyRestart(UiState uiState, ActionCallback onAction, Slot placeholder, int changed) {
        super(uiState, onAction, null, placeholder, changed);
    }
}
