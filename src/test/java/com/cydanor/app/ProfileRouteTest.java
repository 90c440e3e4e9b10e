/*
 * Starts MainActivity under Robolectric and drives its compose host by visible texts: the home
 * Menu button opens the profile screen. Both the on-screen Back button and the activity's back
 * press must return to home. Static stores and version info are cleared first, so state left by an
 * earlier test in the same process is not carried into the started app.
 */
package com.cydanor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppHolder;
import unnamed.ComposeHostView;
import unnamed.SettingsStore;

/** The started app's route from the home menu button to the profile and back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRouteTest {
    @Test
    public void homeMenuOpensTheProfileAndBackReturnsHome() {
        TestStores.reset();
        // Cleared before the activity is built, so a SettingsStore or version info left by another
        // test is not reused.
        SettingsStore.instance = null;
        AppHolder.versionInfo = null;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.of(activity);
        // Runs pending main-looper work so the first composition is complete before its texts are
        // read.
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains("Profile"));

        host.click("Menu");
        ShadowLooper.idleMainLooper();
        List<String> texts = host.texts();
        for (String entry : new String[]{"Profile", "Appearance", "Language", "Check clipboard for links",
                "Open reader after adding a link", "Help", "Version " + BuildConfig.VERSION_NAME}) {
            assertTrue(entry + " in " + texts, texts.contains(entry));
        }
        // The profile replaces the home screen rather than overlaying it, so the Menu button is no
        // longer among the texts.
        assertFalse(texts.contains("Menu"));

        host.click("Back");
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains("Profile"));
        assertTrue(host.texts().contains("Menu"));

        host.click("Menu");
        ShadowLooper.idleMainLooper();
        // Second route back: the activity's back press must have the same effect as the on-screen
        // Back button.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains("Profile"));
        assertTrue(host.texts().contains("Menu"));
    }
}
