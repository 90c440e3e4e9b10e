/*
 * Checks that SettingsStore reads its two flags, its theme and its language from the
 * "cydanor_settings" preferences, and that an unrecognised stored theme becomes SYSTEM. It also
 * checks that starting the application applies the stored theme as the default night mode. The
 * preferences are written with commit before the store or the application is created, so the
 * values are in place when they are read.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLanguage;
import unnamed.AppTheme;
import unnamed.NightModeDelegate;
import unnamed.SettingsStore;

/** The app settings in "cydanor_settings" and the theme applied as night mode. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void storedSettingsAreReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("cydanor_settings", 0).edit().putBoolean("autoCheckPasteBoard", true)
                .putBoolean("autoOpenReaderWhenAddLink", false).putString("appTheme", "light")
                .putString("appLanguage", "en").commit();
        // The store is built after the write, so the values asserted below are the ones just
        // stored.
        SettingsStore store = new SettingsStore(app);
        assertEquals(true, store.autoCheckPasteBoard.getValue());
        assertEquals(false, store.autoOpenReaderWhenAddLink.getValue());
        assertEquals(AppTheme.LIGHT, store.appTheme.getValue());
        assertEquals(AppLanguage.ENGLISH, store.appLanguage.getValue());
    }

    @Test
    public void unknownStoredThemeFallsBackToSystem() {
        Application app = RuntimeEnvironment.getApplication();
        // "purple" matches no theme, so the store falls back to SYSTEM.
        app.getSharedPreferences("cydanor_settings", 0).edit().putString("appTheme", "purple").commit();
        assertEquals(AppTheme.SYSTEM, new SettingsStore(app).appTheme.getValue());
    }

    @Test
    public void startAppliesTheStoredThemeAsNightMode() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("cydanor_settings", 0).edit().putString("appTheme", "dark").commit();
        // Clearing the instance makes onCreate build the store again from the stored "dark".
        SettingsStore.instance = null;
        app.onCreate();
        // Dark is applied as 2, light as 1 and system as -1, as the assertions below show.
        assertEquals(2, NightModeDelegate.defaultNightMode);
        SettingsStore.applyTheme(AppTheme.LIGHT);
        assertEquals(1, NightModeDelegate.defaultNightMode);
        SettingsStore.applyTheme(AppTheme.SYSTEM);
        assertEquals(-1, NightModeDelegate.defaultNightMode);
    }
}
