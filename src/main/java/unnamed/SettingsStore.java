/*
 * Loads four app settings from shared preferences into observable state and writes changes back.
 * The constructor reads each key with a default. It maps the stored theme and language keys to
 * enum entries by their key, falling back to SYSTEM when none match. Each setter updates its
 * state, then saves with an asynchronous apply. setAppTheme also applies the theme as the default
 * night mode. Locales change only through the separate static applyLanguage, which setAppLanguage
 * does not call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.lang.ref.WeakReference;

public final class SettingsStore {
    /**
     * Volatile, so a reference written by one thread is visible to other threads reading it
     * without a lock.
     */
    public static volatile SettingsStore instance;
    public static final MutexHolder creator = new MutexHolder(21);
    public final SharedPreferences prefs;
    public final MutableState autoCheckPasteBoard;
    public final MutableState autoOpenReaderWhenAddLink;
    public final MutableState appTheme;
    public final MutableState appLanguage;

    public SettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("cydanor_settings", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
        Boolean autoCheck = sharedPreferences.getBoolean("autoCheckPasteBoard", false);
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        this.autoCheckPasteBoard = ScrollUtil.mutableStateOf(autoCheck, policy);
        // The defaults differ: when the keys are absent, the clipboard check is off and opening
        // the reader is on.
        this.autoOpenReaderWhenAddLink = ScrollUtil.mutableStateOf(sharedPreferences.getBoolean("autoOpenReaderWhenAddLink", true), policy);
        String objValue = sharedPreferences.getString("appTheme", "system");
        // The null check keeps the key match below from dereferencing null, falling back to
        // "system".
        if (objValue == null) {
            objValue = "system";
        }
        // A linear search by key; an unrecognized stored key leaves appTheme null, so SYSTEM is
        // used.
        IndexedIterator themes = new IndexedIterator(0, AppTheme.entries);
        AppTheme appTheme = null;
        while (themes.hasNext()) {
            AppTheme candidate = (AppTheme) themes.next();
            if (candidate.key.equals(objValue)) {
                appTheme = candidate;
                break;
            }
        }
        this.appTheme = ScrollUtil.mutableStateOf(appTheme == null ? AppTheme.SYSTEM : appTheme, policy);
        String objValue2 = "system";
        String storedLanguage = sharedPreferences.getString("appLanguage", "system");
        if (storedLanguage != null) {
            objValue2 = storedLanguage;
        }
        // Same lookup for the language, with SYSTEM as the fallback.
        IndexedIterator languages = new IndexedIterator(0, AppLanguage.entries);
        AppLanguage appLanguage2 = null;
        while (languages.hasNext()) {
            AppLanguage candidate = (AppLanguage) languages.next();
            if (candidate.key.equals(objValue2)) {
                appLanguage2 = candidate;
                break;
            }
        }
        this.appLanguage = ScrollUtil.mutableStateOf(appLanguage2 == null ? AppLanguage.SYSTEM : appLanguage2, policy);
    }

    public static void applyTheme(AppTheme appTheme) {
        appTheme.getClass();
        int i;
        // Ordinals 0, 1 and 2 map to -1, 1 and 2, the values AppCompat's setDefaultNightMode
        // accepts for follow-system, off and on.
        switch (appTheme.ordinal()) {
            case 0:
                i = -1;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            default:
                ErrorUtil.unreachable();
                return;
        }
        int previousMode = NightModeDelegate.defaultNightMode;
        // i is always -1, 1 or 2 here. The mode is written only when it differs, so applying the
        // current theme again changes nothing.
        if (i != -1 && i != 0 && i != 1 && i != 2) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (NightModeDelegate.defaultNightMode != i) {
            NightModeDelegate.defaultNightMode = i;
            synchronized (NightModeDelegate.lock) {
                WeakRefSet delegates = NightModeDelegate.activeDelegates;
                RefSetIterator iterator = new RefSetIterator(delegates);
                while (iterator.hasNext()) {
                    // a live delegate fails the cast to the delegate type
                    if (((WeakReference) iterator.next()).get() != null) {
                        throw new ClassCastException();
                    }
                }
            }
        }
    }

    /** Shows and stores the clipboard check option. */
    public void setAutoCheckPasteBoard(boolean value) {
        autoCheckPasteBoard.setValue(value);
        // The state is updated first, so observers see the change before apply finishes writing to
        // disk.
        prefs.edit().putBoolean("autoCheckPasteBoard", value).apply();
    }

    /** Shows and stores the option to open the reader after adding a link. */
    public void setAutoOpenReaderWhenAddLink(boolean value) {
        autoOpenReaderWhenAddLink.setValue(value);
        prefs.edit().putBoolean("autoOpenReaderWhenAddLink", value).apply();
    }

    /** Shows and stores the appearance, and applies it as night mode. */
    public void setAppTheme(AppTheme theme) {
        appTheme.setValue(theme);
        prefs.edit().putString("appTheme", theme.key).apply();
        // Applies the theme only after storing it, so the saved value and the night mode agree
        // once this returns.
        applyTheme(theme);
    }

    /** Shows and stores the language. */
    public void setAppLanguage(AppLanguage language) {
        appLanguage.setValue(language);
        prefs.edit().putString("appLanguage", language.key).apply();
    }

    /** Sets the app's locales: the language's tag, or the system's for SYSTEM. */
    public static void applyLanguage(Context context, AppLanguage language) {
        // An empty locale list makes the app follow the system locales; otherwise the key is
        // parsed as a language tag list.
        context.getSystemService(android.app.LocaleManager.class).setApplicationLocales(language == AppLanguage.SYSTEM
                ? android.os.LocaleList.getEmptyLocaleList() : android.os.LocaleList.forLanguageTags(language.key));
    }
}
