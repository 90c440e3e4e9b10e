/*
 * Composes only the profile settings screen into the started app's host view, then checks through
 * its texts and clicks what each entry does. Toggles and choices are written to the
 * "cydanor_settings" preferences and read back by a new SettingsStore. Links and the update card
 * start view intents, and the card appears only for one combination of version policy and prompt
 * flag. Static stores and version info are reset before each test, and version info is also
 * cleared after, because these holders are static.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppHolder;
import unnamed.AppLanguage;
import unnamed.AppTheme;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.NightModeDelegate;
import unnamed.SettingsStore;
import unnamed.UiUtils;
import unnamed.UpdatePrompt;
import unnamed.VersionInfo;
import unnamed.VersionPolicy;
import unnamed.VersionType;

/** The profile screen composed in the started app's host view, as the app composes it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private Application app;
    private ComposeHostView host;
    /**
     * Counts calls of the back callback passed to ProfileSettings.
     */
    private int backs;

    @Before
    public void openProfile() {
        TestStores.reset();
        SettingsStore.instance = null;
        AppHolder.versionInfo = null;
        app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHostView.of(activity);
        // Replaces the activity's own content with the profile screen alone. The back lambda
        // increments backs and returns Unit, as a Kotlin function value must; changed is ignored
        // and 0 is passed on.
        host.setContent((composer, changed) -> {
            UiUtils.ProfileSettings(() -> {
                backs++;
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @After
    public void clearVersionInfo() {
        // versionInfo is static, so a value set by holdVersionInfo would otherwise reach the next
        // test.
        AppHolder.versionInfo = null;
    }

    private SharedPreferences settings() {
        // Mode 0 is Context.MODE_PRIVATE. The tests read the stored keys here directly, without
        // going through SettingsStore.
        return app.getSharedPreferences("cydanor_settings", 0);
    }

    @Test
    public void profileShowsItsEntriesAndTheBuildVersion() {
        List<String> texts = host.texts();
        for (String entry : new String[]{"Profile", "Appearance", "Language", "Check clipboard for links",
                "Open reader after adding a link", "Terms of use", "Privacy policy", "Help", "Version " + BuildConfig.VERSION_NAME}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
        // No version info is held in this test, so no update card may show.
        assertFalse(texts.contains("Update available"));
        host.click("Back");
        assertEquals(1, backs);
    }

    @Test
    public void optionsAreStoredAndReadBackAfterARestart() {
        host.click("Check clipboard for links");
        host.click("Open reader after adding a link");
        // The defaults passed to getBoolean are the opposite of the expected values, so each
        // assertion fails if its key was never written. One click turns clipboard checking on; the
        // other turns opening the reader off.
        assertTrue(settings().getBoolean("autoCheckPasteBoard", false));
        assertFalse(settings().getBoolean("autoOpenReaderWhenAddLink", true));
        // A new SettingsStore on the same application plays the part of a restart and must read
        // both values back from preferences.
        SettingsStore restarted = new SettingsStore(app);
        assertEquals(true, restarted.autoCheckPasteBoard.getValue());
        assertEquals(false, restarted.autoOpenReaderWhenAddLink.getValue());
    }

    @Test
    public void choosingDarkOrLightChangesTheNightMode() {
        host.click("Appearance");
        host.click("Dark");
        assertEquals(2, NightModeDelegate.defaultNightMode);
        assertEquals("dark", settings().getString("appTheme", null));
        // After a choice the dialog closes: "Light" disappears, while "Dark" stays visible as the
        // entry's current value.
        assertFalse("dialog closed", host.texts().contains("Light"));
        assertTrue(host.texts().contains("Dark"));
        host.click("Appearance");
        host.click("Light");
        assertEquals(1, NightModeDelegate.defaultNightMode);
        // The stored choice is read back as the LIGHT enum value by a fresh store.
        assertEquals(AppTheme.LIGHT, new SettingsStore(app).appTheme.getValue());
    }

    @Test
    public void choosingALanguageStoresIt() {
        host.click("Language");
        host.click("English");
        assertEquals("en", settings().getString("appLanguage", null));
        assertEquals(AppLanguage.ENGLISH, new SettingsStore(app).appLanguage.getValue());
        // The chosen language's name then shows as the entry's value.
        assertTrue(host.texts().contains("English"));
    }

    @Test
    public void linksOpenTheirPages() {
        host.click("Privacy policy");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected address comes from the profile_privacy_url string resource rather than a
        // literal.
        assertEquals(app.getString(R.string.profile_privacy_url), intent.getDataString());
    }

    private void holdVersionInfo(VersionType type, boolean prompt) {
        // Holds a policy with the given type and prompt flag and version "99.0". Bumping
        // updateCount by one and idling the main looper is what lets the composed screen pick the
        // change up before its texts are read.
        AppHolder.versionInfo = new VersionInfo(new VersionPolicy(type, new UpdatePrompt(prompt), "99.0"));
        AppHolder.updateCount.setValue(((Integer) AppHolder.updateCount.getValue()) + 1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void onlyAnOptionalUpdateWithThePromptOnShowsItsCard() {
        // Of the three combinations tried, only OPTIONAL with the prompt on shows the card, which
        // carries the policy's version text.
        holdVersionInfo(VersionType.OPTIONAL, false);
        assertFalse(host.texts().contains("Update available"));
        holdVersionInfo(VersionType.NONE, true);
        assertFalse(host.texts().contains("Update available"));
        holdVersionInfo(VersionType.OPTIONAL, true);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Update available"));
        assertTrue(texts.contains("99.0"));
        host.click("Update available");
        // The card opens a market: details URI for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }
}
