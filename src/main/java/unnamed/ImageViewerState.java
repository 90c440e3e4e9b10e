package unnamed;

import android.graphics.RectF;

/** The page viewer's image overlay: whether it shows, the image and where it sat in the page. */
public final class ImageViewerState {
    /**
     * When false the overlay is hidden; the other two fields are kept as given.
     */
    public final boolean visible;
    public final String imageUrl;
    /**
     * The caller's RectF is stored as is, not copied, so later changes to it show here.
     */
    public final RectF bounds;

    public ImageViewerState(boolean visible, String imageUrl, RectF bounds) {
        this.visible = visible;
        this.imageUrl = imageUrl;
        this.bounds = bounds;
    }
}
