package unnamed;

/**
 * Packed scale factors (x in the high 32 bits, y in the low): the unspecified marker.
 */
public final class ScaleFactorOps {
    /** Both halves NaN. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public static int initToken;

    /**
     * Private, so the class only carries its static values.
     */
    private ScaleFactorOps() {
    }
}
