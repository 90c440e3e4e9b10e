// Stand-in: Material 3 ColorSchemeKeyTokens (the colour roles a component's defaults name).
package unnamed;

public enum ColorTokens {
    background,
    foreground,
    disabled,
    accent,
    border
}
