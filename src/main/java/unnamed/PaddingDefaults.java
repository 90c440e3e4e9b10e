/*
 * Static defaults created once at class load: a SpecHolder wrapping the default shape defaults,
 * and two PaddingValues sets. Each value in the small set is exactly half the matching value in
 * the large set.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final SpecHolder shape;
    public static final PaddingValues largePadding;
    public static final PaddingValues smallPadding;
    static {
        ShapeDefaults defaultShapeDefaults = ShapeDefaults.DEFAULT;
        shape = new SpecHolder(defaultShapeDefaults);
        largePadding = new PaddingValues(0.16f, 0.24f, 0.08f, 0.24f);
        smallPadding = new PaddingValues(0.08f, 0.12f, 0.04f, 0.12f);
    }
}
