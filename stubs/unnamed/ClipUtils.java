// Stand-in: Compose UI's Modifier.clip (the shape content is clipped to; no drawing here).
package unnamed;

public final class ClipUtils {
    private ClipUtils() {
    }

    public static Modifier clip(Modifier modifier, Arrangement shape) {
        return modifier.then(new ClipElement(shape));
    }

    public static final class ClipElement implements Modifier {
        public final Arrangement shape;

        public ClipElement(Arrangement shape) {
            this.shape = shape;
        }
    }
}
