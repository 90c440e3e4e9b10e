// Stand-in: Material 3's LocalShapes (the default shapes unless provided).
package unnamed;

public final class ShapeLocal {
    public static final StaticLocal LOCAL = new StaticLocal(ShapeSet::new);

    private ShapeLocal() {
    }
}
