// Stand-in: material-icons' cache of Icons.Filled.Add (built on first use by its caller).
package unnamed;

public final class IconCache {
    public static ImageVector cachedIcon;

    private IconCache() {
    }
}
