/*
 * Computes a position as the sum of the anchor's top-left corner, the clock's current offset and
 * an offset aligned by the config holder. The last specified clock reading is kept in lastTime and
 * reused when the clock reports an unspecified value.
 */
package unnamed;

public final class FlingVelocityTracker implements FlingStrategy {
    public final OffsetSource clock;
    public final ConfigHolder frameSource;
    public long lastTime;

    public FlingVelocityTracker(ConfigHolder frameSource, OffsetSource clock) {
        this.frameSource = frameSource;
        this.clock = clock;
        lastTime = 0L;
    }

    @Override
    public final long computeFling(Bounds anchorBounds, long j, LayoutDirection layoutDirection, long j2) {
        long now = clock.current();
        boolean isValid = !OffsetFactory.isUnspecified(now);
        long j3 = now;
        // Falls back to the previous reading; before any specified reading has been seen, this is
        // 0.
        if (!isValid) {
            j3 = lastTime;
        }
        lastTime = j3;
        long computed = this.frameSource.align(j2, 0L, layoutDirection);
        return OffsetMath.add(OffsetMath.add(OffsetMapping.pack(anchorBounds.left, anchorBounds.top), AnimationSpecFactory.toInt(j3)), computed);
    }
}
