package unnamed;

/**
 * Loaded before dp values are made; initToken only forces the class to initialise.
 */
public final class DpDefaults {
    /**
     * Any read or write of initToken first runs this class's static initialiser.
     */
    public static int initToken;

    private DpDefaults() {
    }
}
