// Stand-in: Compose UI's VectorPainter (paints an ImageVector at its default size).
package unnamed;

public final class VectorPainter extends PainterBase {
    public final ImageVector imageVector;
    public final float density;

    public VectorPainter(ImageVector imageVector, float density) {
        this.imageVector = imageVector;
        this.density = density;
    }

    @Override
    public long getIntrinsicSize() {
        return (long) Float.floatToRawIntBits(imageVector.defaultWidth * density) << 32
                | Float.floatToRawIntBits(imageVector.defaultHeight * density) & 0xffffffffL;
    }
}
