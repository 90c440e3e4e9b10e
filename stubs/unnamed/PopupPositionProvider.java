// Stand-in: Compose UI PopupPositionProvider (x of a dropdown menu next to its anchor).
package unnamed;

public interface PopupPositionProvider {
    int calculatePosition(Bounds anchorBounds, long windowSize, int menuWidth, LayoutDirection direction);
}
