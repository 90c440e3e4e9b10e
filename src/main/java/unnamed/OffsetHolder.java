package unnamed;

/**
 * Holds the measured height of a placed label, in pixels, for content that pads itself by it.
 */
public final class OffsetHolder {
    /**
     * Starts at 0 until the label is measured, so content padding by it pads by nothing at first.
     */
    public final IntState heightState = new IntState(0);
}
