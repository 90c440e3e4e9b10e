// Stand-in: Compose material Shapes (the theme's default set of shapes; carries nothing here).
package unnamed;

public final class ShapeDefaults {
    public static final ShapeDefaults DEFAULT = new ShapeDefaults();
    /** RectangleShape. */
    public static final Arrangement RECTANGLE = new Arrangement() {
    };
}
