// Stand-in: Compose foundation's RoundedCornerShape (a shape with equal corner radii in dp).
package unnamed;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    /** A shape with all corners rounded by radius dp. */
    public static Arrangement rounded(float radius) {
        return new Rounded(radius);
    }

    public static final class Rounded implements Arrangement {
        public final float radius;

        public Rounded(float radius) {
            this.radius = radius;
        }
    }
}
