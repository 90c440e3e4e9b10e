// Stand-in: Compose UI's PopupPositionProvider (popup offset from anchor bounds, window size and content size).
package unnamed;

public interface FlingStrategy {
    long computeFling(Bounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
