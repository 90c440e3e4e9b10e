// Stand-in: Compose foundation's DefaultScrollMotionDurationScale (fling motion at normal speed).
package unnamed;

public final class ScrollDefaults {
    public static final float value = 1.0F;

    private ScrollDefaults() {
    }
}
