// Stand-in: Compose UI's BitmapPainter (paints a bitmap at its pixel size).
package unnamed;

public final class ImagePainter extends PainterBase {
    public final BitmapImage image;
    /** Width in the high 32 bits, height in the low, as ints. */
    public final long size;

    public ImagePainter(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public long getIntrinsicSize() {
        return (long) Float.floatToRawIntBits((float) (int) (size >> 32)) << 32 | Float.floatToRawIntBits((float) (int) size) & 0xffffffffL;
    }
}
