package unnamed;

/**
 * A length in dp.
 */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        // No range check: the float is kept as given, negatives included.
        this.value = value;
    }
}
