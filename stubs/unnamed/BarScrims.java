// Stand-in: androidx.activity EdgeToEdge's default bar scrims.
package unnamed;

import android.graphics.Color;

public final class BarScrims {
    /** A mostly opaque white behind dark icons. */
    public static final int LIGHT = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /** A half transparent near-black behind light icons. */
    public static final int DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private BarScrims() {
    }
}
