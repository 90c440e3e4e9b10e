package unnamed;

import com.cydanor.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The app's appearance; the key is what the settings store keeps. */
public enum AppTheme {
    /**
     * Keys are persisted; changing one leaves saved settings matching no entry.
     */
    SYSTEM("system", R.string.profile_theme_system),
    LIGHT("light", R.string.profile_theme_light),
    DARK("dark", R.string.profile_theme_dark);

    public static final EnumEntries<AppTheme> entries = EnumEntriesKt.enumEntries(values());
    public final String key;
    /** The label the profile shows for it. */
    public final int labelRes;

    AppTheme(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }
}
