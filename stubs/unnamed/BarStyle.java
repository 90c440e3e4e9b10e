// Stand-in: androidx.activity.SystemBarStyle (auto: light and dark scrims picked by a detector).
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detector;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    /** The bar colour for the given theme. */
    public int getScrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
