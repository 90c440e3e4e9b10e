// Stand-in: Compose foundation's cached text style resolution (one shared last entry).
package unnamed;

public final class StyleCache {
    public static StyleCache last;
    public final LayoutDirectionKind direction;
    public final TextStyle style;
    public final DensityValue densityInfo;
    public final FontResolver fontResolver;

    public StyleCache(LayoutDirectionKind direction, TextStyle style, DensityValue densityInfo, FontResolver fontResolver) {
        this.direction = direction;
        this.style = style;
        this.densityInfo = densityInfo;
        this.fontResolver = fontResolver;
    }
}
