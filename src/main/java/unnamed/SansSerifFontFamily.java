package unnamed;

/**
 * Sans serif font family.
 */
public final class SansSerifFontFamily extends SansSerifFamilyBase {
    @Override
    public final String toString() {
        // Returned string names the family as FontFamily.SansSerif.
        return "FontFamily.SansSerif";
    }
}
