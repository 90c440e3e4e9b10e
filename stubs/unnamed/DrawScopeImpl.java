// Stand-in: Compose UI graphics CanvasDrawScope (a draw scope over its draw parameters).
package unnamed;

public final class DrawScopeImpl {
    public final Canvas2 drawParams = new Canvas2();
}
