// Stand-in: the holder of an asynchronously loaded item's state, as EpubWriter.renderStateful reads it.
package unnamed;

public class UiState {
    /** The current StateValue. */
    public final MutableState state;

    public UiState(MutableState state) {
        this.state = state;
    }
}
