// Stand-in: Material 3's Icon: a node showing an image vector or a painter; its content
// description is kept on the node as its text (no measuring or drawing).
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void vectorIcon(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void paintedIcon(PainterBase painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        icon(painter, contentDescription, modifier, tint, composer);
    }

    private static void icon(Object image, String contentDescription, Modifier modifier, long tint, Composer composer) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        LayoutNodes.node(-126890956, base.then(new IconElement(image, contentDescription, tint)), null, composer);
    }

    /** The image an icon node shows, with its description as the node's text. */
    public static final class IconElement implements SemanticsElement {
        public final Object image;
        public final String contentDescription;
        public final long tint;

        public IconElement(Object image, String contentDescription, long tint) {
            this.image = image;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }

        @Override
        public String getText() {
            return contentDescription;
        }
    }
}
