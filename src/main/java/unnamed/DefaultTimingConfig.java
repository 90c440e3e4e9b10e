/*
 * Supplies fixed TimingConfig values: delay 300, duration 400, scale 16.0 and offset 0, regardless
 * of any state.
 */
package unnamed;

public final class DefaultTimingConfig  implements TimingConfig{

    @Override
    public final long getDelay() {
        return 300L;
    }

    @Override
    public final long getDuration() {
        return 400L;
    }

    @Override
    public final float getScale() {
        return 16.0f;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }
}
