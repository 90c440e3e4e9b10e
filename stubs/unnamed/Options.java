// Stand-in: Compose's ImeOptions (how the keyboard is set up for a text field).
package unnamed;

/**
 * No equals here, so equal options differ, unlike Compose's ImeOptions.
 */
public final class Options {
    public static final Options DEFAULT = new Options(false, 0, true, 1, 1, Placeholder.DEFAULT);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final Placeholder platformImeOptions;

    public Options(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, Placeholder platformImeOptions) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.platformImeOptions = platformImeOptions;
    }
}
