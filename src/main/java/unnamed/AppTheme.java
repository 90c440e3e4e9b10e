package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's appearance; the key is what the settings store keeps. */
public enum AppTheme {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark");

    public static final EnumEntries<AppTheme> entries = EnumEntriesKt.enumEntries(values());
    public final String key;

    AppTheme(String key) {
        this.key = key;
    }
}
