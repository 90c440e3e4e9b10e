// Stand-in: Compose UI's resolveDefaults(TextStyle, LayoutDirection): this stand-in's styles are
// already resolved.
package unnamed;

public final class VelocityUtils {
    private VelocityUtils() {
    }

    public static TextStyle resolveDefaults(TextStyle style, LayoutDirectionKind direction) {
        return style;
    }
}
