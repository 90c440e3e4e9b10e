// Stand-in: Compose UI graphics' end of withTransform (restores the canvas and the saved size).
package unnamed;

public final class BrowserHistory {
    private BrowserHistory() {
    }

    public static void restore(DrawParams drawContext, long size) {
        drawContext.state().canvas.restore();
        drawContext.setSize(size);
    }
}
