// Stand-in: Material 3 LocalContentColor (a ColorValue; opaque black unless provided).
package unnamed;

public final class ContentColorLocals {
    public static final StaticLocal LOCAL = new StaticLocal(() -> new ColorValue(0xFF000000L << 32));

    private ContentColorLocals() {
    }
}
