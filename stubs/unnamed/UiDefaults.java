// Stand-in: Material icons (Icons.Filled.Search and the like): plain named 24 dp vectors without
// paths, built once.
package unnamed;

public final class UiDefaults {
    private static ImageVector search;

    private UiDefaults() {
    }

    /** Icons.Filled.Search. */
    public static ImageVector searchIcon() {
        if (search == null) {
            search = icon("Filled.Search", false);
        }
        return search;
    }

    /** A named 24 by 24 dp vector with an empty root group. */
    public static ImageVector icon(String name, boolean autoMirror) {
        return new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96).build();
    }
}
