package unnamed;

/** The page viewer's colours from the reader settings: the page background and whether it is see-through. */
public final class ReaderStyle {
    public final boolean transparent;
    public final int backgroundColor;

    public ReaderStyle(boolean transparent, int backgroundColor) {
        // Both fields are final, so a style changes only by building a new one.
        this.transparent = transparent;
        this.backgroundColor = backgroundColor;
    }
}
