// Stand-in: Compose UI's ViewConfiguration (double-tap timeout, long-press timeout, touch slop, minimum touch size).
package unnamed;

public interface TimingConfig {
    /** Double-tap timeout in milliseconds. */
    long getDelay();

    /** Long-press timeout in milliseconds. */
    long getDuration();

    /** Touch slop in pixels. */
    float getScale();

    long getOffset();
}
