// Stand-in: AppCompatDelegate's static night mode state (sDefaultNightMode, its lock, the active delegates).
package unnamed;

/**
 * The app-wide default night mode: -100 unspecified, -1 follow system, 1 no, 2 yes. The app has
 * no AppCompat delegates, so activeDelegates stays empty.
 */
public final class NightModeDelegate {
    public static volatile int defaultNightMode = -100;
    public static final Object lock = new Object();
    public static final WeakRefSet activeDelegates = new WeakRefSet();

    private NightModeDelegate() {
    }
}
