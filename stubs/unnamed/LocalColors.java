// Stand-in: Material 3 LocalColorScheme (the ColorPalette in use; the light scheme unless provided).
package unnamed;

public final class LocalColors {
    public static final StaticLocal LOCAL = new StaticLocal(ColorPalette::light);

    private LocalColors() {
    }
}
