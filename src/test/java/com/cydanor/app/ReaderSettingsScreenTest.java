/*
 * Checks the reader settings panel ("Aa") round trip in the started app. Each control changed in
 * the panel must reach the page as an updateSettings call whose first argument is a JSON diff for
 * that change. The values must be kept in the "cydanor_reader_settings" preferences, and a
 * restarted app with a fresh ReaderSettings must show the stored values again. change() performs
 * one click or value change, idles the looper and parses the diff out of the last evaluated
 * script, so each assertion sees only the call caused by its own change.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.cydanor.app.features.reading.ReaderBridge;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHostView;
import unnamed.PagingWebView;
import unnamed.ReaderColor;
import unnamed.ReaderSettings;

/** The reader settings panel ("Aa") of a page opened in the started app. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettingsScreenTest {
    /**
     * Returns the first PagingWebView under the host, or null while the reader is not showing.
     */
    private static PagingWebView find(ComposeHostView host) {
        return TestStores.find(host, PagingWebView.class);
    }

    /** Starts the app, opens the saved page and its settings panel. */
    private static ComposeHostView openPanel() throws Exception {
        // openInReader returns only after it has waited, for up to about 2 s, for the reader's
        // PagingWebView to appear, so the "Aa" button clicked next belongs to the reader.
        ComposeHostView host = TestStores.openInReader("https://example.org/s");
        host.click("Aa");
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Clicks text (or gives it value) and returns the settings diff the page got. */
    private static JSONObject change(ComposeHostView host, String text, Object value) throws Exception {
        // A null value means a toggle or option is clicked; any other value is given to the slider
        // named by text.
        if (value == null) {
            host.click(text);
        } else {
            host.changeValue(text, value);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(find(host)).getLastEvaluatedJavascript();
        assertTrue(sent, sent.startsWith("updateSettings("));
        // Takes the text between "updateSettings(" and the last ", " before the second argument.
        // For example, "updateSettings({\"fontSize\":18}, 0.25)" yields {"fontSize":18}; using
        // lastIndexOf keeps commas inside the JSON from cutting the diff short.
        return new JSONObject(sent.substring("updateSettings(".length(), sent.lastIndexOf(", ")));
    }

    @Test
    public void eachSettingOfThePanelIsSentToThePageStoredAndShownAfterARestart() throws Exception {
        TestStores.savePage("https://example.org/s", "<p>Saved</p>");
        ComposeHostView host = openPanel();
        // Plays the page script's "ready" call with an empty argument through the bridge
        // registered as "AndroidBridge", on a background thread, before any setting is changed.
        TestStores.script((ReaderBridge) shadowOf(find(host)).getJavascriptInterface("AndroidBridge"), "ready", "");
        // Each change reaches the page as its own diff; the font size with its excess over 24 doubled.
        assertEquals(36.0, change(host, "fontSize", 30f).getDouble("fontSize"), 0);
        // Each pair holds the panel's slider label and the key in the diff; only the page margin
        // differs, being sent as readerMargin.
        for (String[] slider : new String[][]{{"lineHeight", "lineHeight"}, {"paragraphSpacing", "paragraphSpacing"},
                {"pageMargin", "readerMargin"}, {"letterSpacing", "letterSpacing"}}) {
            assertEquals(3.0, change(host, slider[0], 3f).getDouble(slider[1]), 0);
        }
        // Choosing the dark colour sends the background colour of ReaderColor.DARK.
        assertEquals(ReaderColor.DARK.backgroundColor, change(host, "dark", null).getString("backgroundColor"));
        assertTrue(change(host, "status bar", null).getBoolean("showStatusBar"));
        assertTrue(change(host, "justify off", null).getBoolean("justifyText"));
        // The toggle labels show the current state, so clicking "pagingEnabled on" sends false and
        // clicking "justify off" sends true.
        assertEquals(false, change(host, "pagingEnabled on", null).getBoolean("pagingEnabled"));
        assertTrue(change(host, "clickLeftToNext off", null).getBoolean("clickLeftToNextPage"));
        assertEquals(false, change(host, "keepScreenOn on", null).getBoolean("keepScreenOn"));
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cydanor_reader_settings", 0);
        // The stored font size is the slider value 30, not the 36 sent to the page, and the colour
        // is stored by its name.
        assertEquals(List.of(30f, "dark"), List.of(prefs.getFloat("fontSize", 0f), prefs.getString("readerColor", null)));

        // The restarted app (with a new settings object too) shows what was stored.
        ReaderSettings.instance = null;
        // The reopened panel shows the font size as the page value 36, the margin as an integer
        // and the line height as a decimal, and the toggles in the states they were switched to.
        List<String> shown = openPanel().texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("fontSize 36", "lineHeight 3.0", "pageMargin 3", "justify on", "pagingEnabled off")));
    }
}
