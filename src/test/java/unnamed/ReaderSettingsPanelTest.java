package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.OverScroller;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader's settings panel (SettingsContent, as the page viewer shows it). */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettingsPanelTest {
    @Test
    public void eachSettingIsStoredKeptAfterARestartAndSentToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReaderSettings settings = new ReaderSettings(app);
        ReaderSettingsSnapshot before = settings.buildSnapshot(Boolean.FALSE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            new SettingsContent(settings, null, null, null).invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        host.click("dark");
        host.changeValue("fontSize", 30f);
        host.changeValue("lineHeight", 1.5f);
        host.changeValue("paragraphSpacing", 1f);
        host.changeValue("pageMargin", 16f);
        host.changeValue("letterSpacing", 0.5f);
        host.click("justify off");
        host.click("pagingEnabled on");
        host.click("clickLeftToNext off");
        host.click("status bar");
        host.click("keepScreenOn on");
        // The font size is shown as the page gets it: the excess over 24 doubled.
        assertTrue(host.texts().toString(), host.texts().contains("fontSize 36"));

        ReaderSettingsSnapshot after = new ReaderSettings(app).buildSnapshot(Boolean.FALSE);
        PageItem page = new PageItem("p1", "https://example.org/a", "Title", null, "en", null, 0L, false, 0.5, false);
        page.contentState.setValue("<p>Hi</p>");
        PagingWebView view = new PagingWebView(app);
        view.scroller = new OverScroller(app);
        new WebViewSettingsUpdater(0, ReaderMode.READ, after, page, ChapterLoader.INSTANCE, new SnapshotState(Boolean.TRUE, null),
                new SnapshotState("<p>Hi</p>", null), new SnapshotState(before, null)).invoke(view);
        String script = shadowOf(view).getLastEvaluatedJavascript();
        JSONObject sent = new JSONObject(script.substring("updateSettings(".length(), script.lastIndexOf(", ")));
        assertEquals(36.0, sent.getDouble("fontSize"), 0);
        assertEquals(1.5, sent.getDouble("lineHeight"), 0);
        assertEquals(1.0, sent.getDouble("paragraphSpacing"), 0);
        assertEquals(16.0, sent.getDouble("readerMargin"), 0);
        assertEquals(0.5, sent.getDouble("letterSpacing"), 0);
        assertEquals(true, sent.getBoolean("justifyText"));
        assertEquals(ReaderColor.DARK.backgroundColor, sent.getString("backgroundColor"));
        assertEquals(false, sent.getBoolean("pagingEnabled"));
        assertEquals(true, sent.getBoolean("clickLeftToNextPage"));
        assertEquals(true, sent.getBoolean("showStatusBar"));
        assertEquals(false, sent.getBoolean("keepScreenOn"));
    }
}
