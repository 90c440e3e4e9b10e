// Stand-in: Compose UI graphics DrawScope's drawing target (its canvas holder and drawPath).
package unnamed;

public class DrawContext {
    public DrawParams canvas;

    /** drawPath: with no drawing here, nothing is painted. */
    public void draw(Brush brush, Path path) {
    }
}
