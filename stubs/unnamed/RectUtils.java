// Stand-in: Compose UI's Rect.roundToIntRect.
package unnamed;

public final class RectUtils {
    private RectUtils() {
    }

    public static PixelRect toRect(RectBounds rect) {
        return new PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
