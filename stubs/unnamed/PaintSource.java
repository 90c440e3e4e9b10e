// Stand-in: Compose UI's Brush (a fill or stroke source), with the framework vector styleables
// (attribute ids in the framework's styleable order) and the int-size packing of IntSize.
package unnamed;

public abstract class PaintSource {
    /** VectorDrawable: name, tint, height, width, alpha, autoMirrored, tintMode, viewportWidth, viewportHeight. */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /** VectorDrawableGroup: name, pivotX, pivotY, scaleX, scaleY, rotation, translateX, translateY. */
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /** VectorDrawablePath: name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd,
     * trimPathOffset, strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha, fillType. */
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /** VectorDrawableClipPath: name, pathData. */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    /** IntSize: width in the high 32 bits, height in the low. */
    public static long intSize(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }

    /** The page viewer's image viewer (the app's ImageViewer). */
    public static void imageViewer(String imageUrl, android.graphics.RectF bounds, ActionCallback onClose, Modifier modifier, Composer composer,
            int changed) {
        ImageViewer.show(imageUrl, bounds, onClose, modifier, composer, changed);
    }
}
