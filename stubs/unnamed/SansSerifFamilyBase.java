// Stand-in: Compose UI text SystemFontFamily (base of the platform's generic font families).
package unnamed;

public abstract class SansSerifFamilyBase {
}
