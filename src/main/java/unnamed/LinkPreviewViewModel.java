package unnamed;

import android.content.Context;

/** State of the reader's link preview card: the link shown and whether its toast was shown. */
public final class LinkPreviewViewModel {
    public final Context context;
    public final MutableState url;
    /**
     * Starts false for every new view model.
     */
    public final MutableState toastShown = new SnapshotState(Boolean.FALSE, null);

    public LinkPreviewViewModel(Context context, String url) {
        this.context = context;
        // Holds the link given at creation; it can be replaced later through the state.
        this.url = new SnapshotState(url, null);
    }
}
