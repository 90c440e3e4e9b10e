// Stand-in: Compose UI's vector defaults (VectorKt); initToken only forces the class to load.
package unnamed;

public final class VectorDefaults {
    public static int initToken;

    private VectorDefaults() {
    }
}
