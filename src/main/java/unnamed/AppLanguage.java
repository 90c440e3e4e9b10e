package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's language; the key is what the settings store keeps. */
public enum AppLanguage {
    SYSTEM("system"),
    ENGLISH("en");

    public static final EnumEntries<AppLanguage> entries = EnumEntriesKt.enumEntries(values());
    public final String key;

    AppLanguage(String key) {
        this.key = key;
    }
}
