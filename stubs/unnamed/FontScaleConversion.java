// Stand-in: Compose UI unit FontScaleConverter interface (sp to dp and back).
package unnamed;

public interface FontScaleConversion {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
