/*
 * Contract for a nested-scroll participant that reports a delta through arrays for the consumed
 * and remaining amounts; getScaleFactor defaults to 0.
 */
package unnamed;

public interface NestedScrollHandler {
    default float getScaleFactor() {
        return 0.0F;
    }

    void onPreScroll(int delta, FontLoader fontLoader, int[] consumed, int[] remaining);
}
