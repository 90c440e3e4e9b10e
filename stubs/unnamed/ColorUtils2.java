// Stand-in: Compose UI graphics constants (the unspecified packed pair a layer starts with).
package unnamed;

public final class ColorUtils2 {
    /** Both 32-bit halves hold a float NaN: no value given. */
    public static final long DEFAULT = 0x7FC000007FC00000L;

    private ColorUtils2() {
    }
}
