package unnamed;

/** A text given by its string resource id, resolved when composed. */
public final class ResourceString {
    /**
     * An Android string resource id, looked up when composed rather than kept as text.
     */
    public final int resId;

    public ResourceString(int resId) {
        this.resId = resId;
    }
}
