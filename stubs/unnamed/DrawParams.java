// Stand-in: Compose UI graphics CanvasDrawScope.DrawParams (density, direction, size and canvas of a draw).
package unnamed;

public class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public GraphicsContext graphicsContext;
    public long size;
    public CanvasWrapper canvas;
    /** The transform of the draw in progress (inset and rotation). */
    public Object paint = new Paint(0, false);

    /** The size before a transformed draw, to restore after it. */
    public long snapshot() {
        return size;
    }

    /** The canvas, ready to save its state. */
    public CanvasWrapper state() {
        return canvas;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCanvas(CanvasWrapper canvas) {
        this.canvas = canvas;
    }
}
