// Stand-in: Compose's PlatformImeOptions (platform IME extras; DEFAULT has none).
package unnamed;

public final class Placeholder {
    public static final Placeholder DEFAULT = new Placeholder();

    private Placeholder() {
    }
}
