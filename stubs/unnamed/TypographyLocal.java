// Stand-in: Material 3's LocalTypography (the default typography unless provided).
package unnamed;

public final class TypographyLocal {
    public static final StaticLocal LOCAL = new StaticLocal(() -> new TypographyHolder(new TextStyle(16L, UnitUtils.sp(16))));

    private TypographyLocal() {
    }
}
