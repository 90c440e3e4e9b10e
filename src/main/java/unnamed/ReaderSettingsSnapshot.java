/*
 * Immutable value holding the reader's display settings. toJson serializes them to a JSON string,
 * and equals, hashCode and toString cover every field. backgroundColorInt is left out of the JSON,
 * and the interaction flag goes out under the key isReaderInteractionBlocked. Checked JSON
 * exceptions leave toJson unchecked through sneakyThrow.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class ReaderSettingsSnapshot {
    public final double fontSize;
    public final double lineHeight;
    public final double paragraphSpacing;
    public final double readerMargin;
    public final double letterSpacing;
    public final boolean justifyText;
    /**
     * Part of equals, hashCode and toString but not of toJson, which sends only the string colors.
     */
    public final int backgroundColorInt;
    public final String backgroundColor;
    public final String foregroundColor;
    public final boolean pagingEnabled;
    public final boolean clickLeftToNextPage;
    public final boolean showStatusBar;
    public final boolean keepScreenOn;
    /**
     * Nullable Boolean; org.json's put with a null value removes the key, so the JSON omits
     * isReaderInteractionBlocked when it is null.
     */
    public final Boolean readerInteractionBlocked;

    public ReaderSettingsSnapshot(double fontSize, double lineHeight, double paragraphSpacing, double readerMargin, double letterSpacing, boolean justifyText, int backgroundColorInt, String backgroundColor, String foregroundColor, boolean pagingEnabled, boolean clickLeftToNextPage, boolean showStatusBar, boolean keepScreenOn, Boolean readerInteractionBlocked) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.paragraphSpacing = paragraphSpacing;
        this.readerMargin = readerMargin;
        this.letterSpacing = letterSpacing;
        this.justifyText = justifyText;
        this.backgroundColorInt = backgroundColorInt;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.pagingEnabled = pagingEnabled;
        this.clickLeftToNextPage = clickLeftToNextPage;
        this.showStatusBar = showStatusBar;
        this.keepScreenOn = keepScreenOn;
        this.readerInteractionBlocked = readerInteractionBlocked;
    }

    /**
     * org.json's put(String, double) throws JSONException for NaN or infinite values, so any such
     * size or spacing makes this method throw.
     */
    public final String toJson() {
        try {
            String json = new JSONObject()
                    .put("fontSize", this.fontSize)
                    .put("lineHeight", this.lineHeight)
                    .put("paragraphSpacing", this.paragraphSpacing)
                    .put("readerMargin", this.readerMargin)
                    .put("letterSpacing", this.letterSpacing)
                    .put("justifyText", this.justifyText)
                    .put("backgroundColor", this.backgroundColor)
                    .put("foregroundColor", this.foregroundColor)
                    .put("pagingEnabled", this.pagingEnabled)
                    .put("clickLeftToNextPage", this.clickLeftToNextPage)
                    .put("showStatusBar", this.showStatusBar)
                    .put("keepScreenOn", this.keepScreenOn)
                    .put("isReaderInteractionBlocked", this.readerInteractionBlocked).toString();
            return json;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching
     * Double.hashCode. backgroundColor.equals and foregroundColor.equals throw if this object's
     * strings are null, while the nullable Boolean goes through LaunchUtils.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderSettingsSnapshot)) {
            return false;
        }
        ReaderSettingsSnapshot readerSettingsSnapshot = (ReaderSettingsSnapshot) obj;
        return Double.compare(this.fontSize, readerSettingsSnapshot.fontSize) == 0 && Double.compare(this.lineHeight, readerSettingsSnapshot.lineHeight) == 0 && Double.compare(this.paragraphSpacing, readerSettingsSnapshot.paragraphSpacing) == 0 && Double.compare(this.readerMargin, readerSettingsSnapshot.readerMargin) == 0 && Double.compare(this.letterSpacing, readerSettingsSnapshot.letterSpacing) == 0 && this.justifyText == readerSettingsSnapshot.justifyText && this.backgroundColorInt == readerSettingsSnapshot.backgroundColorInt && this.backgroundColor.equals(readerSettingsSnapshot.backgroundColor) && this.foregroundColor.equals(readerSettingsSnapshot.foregroundColor) && this.pagingEnabled == readerSettingsSnapshot.pagingEnabled && this.clickLeftToNextPage == readerSettingsSnapshot.clickLeftToNextPage && this.showStatusBar == readerSettingsSnapshot.showStatusBar && this.keepScreenOn == readerSettingsSnapshot.keepScreenOn && LaunchUtils.areEqual(this.readerInteractionBlocked, readerSettingsSnapshot.readerInteractionBlocked);
    }

    /**
     * Folds each field into a 31-multiplier chain in declaration order, covering the same fields
     * as equals. Objects.hashCode adds 0 when readerInteractionBlocked is null.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.fontSize) * 31;
        result = (Double.hashCode(this.lineHeight) + result) * 31;
        result = (Double.hashCode(this.paragraphSpacing) + result) * 31;
        result = (Double.hashCode(this.readerMargin) + result) * 31;
        result = Restorer.addBoolean((Double.hashCode(this.letterSpacing) + result) * 31, 31, this.justifyText);
        result = Restorer.hashInt(this.backgroundColorInt, result, 31);
        result = Restorer.addString(this.backgroundColor, result, 31);
        result = Restorer.addBoolean(Restorer.addBoolean(Restorer.addBoolean(Restorer.addBoolean(Restorer.addString(this.foregroundColor, result, 31), 31, this.pagingEnabled), 31, this.clickLeftToNextPage), 31, this.showStatusBar), 31, this.keepScreenOn);
        return Objects.hashCode(this.readerInteractionBlocked) + result;
    }

    @Override
    public final String toString() {
        // readerMargin is printed under the label margin.
        return "ReaderSettingsSnapshot(fontSize=" + this.fontSize + ", lineHeight=" + this.lineHeight + ", paragraphSpacing=" + this.paragraphSpacing + ", margin=" + this.readerMargin + ", letterSpacing=" + this.letterSpacing + ", justifyText=" + this.justifyText + ", backgroundColorInt=" + this.backgroundColorInt + ", backgroundColor=" + this.backgroundColor + ", foregroundColor=" + this.foregroundColor + ", pagingEnabled=" + this.pagingEnabled + ", clickLeftToNextPage=" + this.clickLeftToNextPage + ", showStatusBar=" + this.showStatusBar + ", keepScreenOn=" + this.keepScreenOn + ", isReaderInteractionBlocked=" + this.readerInteractionBlocked + ")";
    }

    // Rethrows a checked exception (such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged, with
        // T inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
