// Stand-in: Compose graphics ColorSpaces (the two the app names).
package unnamed;

public final class ColorModels {
    public static final ColorModel SRGB = new ColorModel("sRGB IEC61966-2.1", 0);
    public static final ColorModel OKLAB = new ColorModel("Oklab", 1);

    private ColorModels() {
    }
}
