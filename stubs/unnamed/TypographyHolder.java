// Stand-in: Material 3's Typography (the text styles of the theme).
package unnamed;

public final class TypographyHolder {
    /** The body style the app's texts use. */
    public final TextStyle style;
    /** The body styles of the type scale (all the one body style here). */
    public final TextStyle bodySmall;
    public final TextStyle bodyMedium;
    public final TextStyle bodyLarge;

    public TypographyHolder(TextStyle style) {
        this.style = style;
        this.bodySmall = style;
        this.bodyMedium = style;
        this.bodyLarge = style;
    }
}
