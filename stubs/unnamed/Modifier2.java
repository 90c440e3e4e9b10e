// Stand-in: Compose material dropdown menu position part (x of a menu next to its anchor).
package unnamed;

public interface Modifier2 {
    int calculatePosition(Bounds anchorBounds, long windowSize, int menuWidth, LayoutDirection direction);
}
