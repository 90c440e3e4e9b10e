// Stand-in: Material's Icons.Filled.Menu (a plain named vector).
package unnamed;

public final class MenuIcons {
    public static final ImageVector menu = UiDefaults.icon("Filled.Menu", false);

    private MenuIcons() {
    }
}
