// Stand-in: Compose UI graphics Color(argb) (an ARGB int as a packed colour long).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** The ARGB bits go in the high 32 bits of the colour long; the low bits stay 0 (sRGB). */
    public static long colorFromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
