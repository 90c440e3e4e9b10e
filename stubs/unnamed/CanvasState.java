// Stand-in: Compose UI graphics CanvasHolder (one reusable canvas wrapper).
package unnamed;

public final class CanvasState {
    public final CanvasWrapper canvasWrapper = new CanvasWrapper();
}
