// Stand-in: Compose UI's empty touch-regions value.
package unnamed;

public final class TouchRegionsDefaults {
    public static final TouchRegions EMPTY = new TouchRegions();

    private TouchRegionsDefaults() {
    }
}
