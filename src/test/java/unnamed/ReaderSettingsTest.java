/*
 * Writes reader preferences straight into shared preferences and builds ReaderSettings from them.
 * It then checks the stored values, renamed keys and derived colours in the JSON snapshot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reader settings in "cydanor_reader_settings" and the snapshot the page gets. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettingsTest {
    @Test
    public void storedReaderSettingsReachTheSnapshot() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so ReaderSettings reads these values when it is
        // constructed.
        app.getSharedPreferences("cydanor_reader_settings", 0).edit().putFloat("fontSize", 30f)
                .putFloat("lineHeight", 1.5f).putFloat("paragraphSpacing", 1f).putFloat("pageMargin", 16f)
                .putFloat("letterSpacing", 0.5f).putBoolean("justify", true).putString("readerColor", "dark")
                .putBoolean("pagingEnabled", false).putBoolean("clickLeftToNext", true)
                .putBoolean("showStatusBar", true).putBoolean("keepScreenOn", false)
                .putInt("selectedSettingsTab", 1).commit();
        ReaderSettings settings = new ReaderSettings(app);
        assertEquals(ReaderColor.DARK, settings.readerColor.getValue());
        // The snapshot renames some keys: pageMargin becomes readerMargin, justify becomes
        // justifyText, clickLeftToNext becomes clickLeftToNextPage, and readerColor becomes a
        // background and foreground colour pair.
        JSONObject json = new JSONObject(settings.buildSnapshot(Boolean.TRUE).toJson());
        // A font size above 24 has its excess doubled.
        assertEquals(36.0, json.getDouble("fontSize"), 0);
        assertEquals(1.5, json.getDouble("lineHeight"), 0);
        assertEquals(1.0, json.getDouble("paragraphSpacing"), 0);
        assertEquals(16.0, json.getDouble("readerMargin"), 0);
        assertEquals(0.5, json.getDouble("letterSpacing"), 0);
        assertEquals(true, json.getBoolean("justifyText"));
        assertEquals(ReaderColor.DARK.backgroundColor, json.getString("backgroundColor"));
        assertEquals(ReaderColor.DARK.foregroundColor, json.getString("foregroundColor"));
        assertEquals(false, json.getBoolean("pagingEnabled"));
        assertEquals(true, json.getBoolean("clickLeftToNextPage"));
        assertEquals(true, json.getBoolean("showStatusBar"));
        assertEquals(false, json.getBoolean("keepScreenOn"));
        // The TRUE passed to buildSnapshot comes out as isReaderInteractionBlocked.
        assertEquals(true, json.getBoolean("isReaderInteractionBlocked"));
        assertEquals(1, settings.selectedSettingsTab.getIntValue());
    }

    @Test
    public void unknownReaderColorFallsBackToPaper() {
        Context app = RuntimeEnvironment.getApplication();
        // Only readerColor is written here, and "violet" names no ReaderColor.
        app.getSharedPreferences("cydanor_reader_settings", 0).edit().putString("readerColor", "violet").commit();
        ReaderSettings settings = new ReaderSettings(app);
        assertEquals(ReaderColor.PAPER, settings.readerColor.getValue());
        // With no font size written in this test, the snapshot gives 21.
        assertEquals(21.0, settings.buildSnapshot(Boolean.FALSE).fontSize, 0);
    }
}
