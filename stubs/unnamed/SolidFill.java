// Stand-in: Compose UI's SolidColor brush.
package unnamed;

public final class SolidFill extends PaintSource {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
