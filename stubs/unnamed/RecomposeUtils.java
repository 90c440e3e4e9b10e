// Stand-in: Compose runtime's updateChangedFlags for restart lambdas.
package unnamed;

public final class RecomposeUtils {
    private RecomposeUtils() {
    }

    /** This composer never skips, so the changed flags are passed on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
