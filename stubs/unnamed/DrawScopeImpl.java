// Stand-in: Compose UI graphics CanvasDrawScope (a draw scope over its draw parameters).
package unnamed;

public final class DrawScopeImpl {
    public final DrawParams drawParams = new DrawParams();
}
