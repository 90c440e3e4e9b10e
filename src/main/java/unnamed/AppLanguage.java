package unnamed;

import com.cydanor.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's language; the key is what the settings store keeps. */
public enum AppLanguage {
    /**
     * Keys are what gets stored, so changing one stops a saved choice from matching.
     */
    SYSTEM("system", R.string.profile_language_system),
    ENGLISH("en", R.string.profile_language_english);

    public static final EnumEntries<AppLanguage> entries = EnumEntriesKt.enumEntries(values());
    public final String key;
    /** The label the profile shows for it. */
    public final int labelRes;

    AppLanguage(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
