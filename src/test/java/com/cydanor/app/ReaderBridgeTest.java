/*
 * Calls ReaderBridge.callNative with action names and string data, as a page script would, from a
 * thread other than main. It then runs the main looper and checks which callbacks fired. Each
 * callback appends one distinct line to events, so one list comparison covers routing, argument
 * parsing and order. Toasts and view intents produce no event and are checked through Robolectric
 * shadows instead.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;

import com.cydanor.app.features.reading.ReaderBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Block;
import unnamed.FlingTracker;
import unnamed.MutableState;
import unnamed.OffsetLambda;
import unnamed.SnapshotState;

/** ReaderBridge actions, called the way the page script calls them. */
@RunWith(RobolectricTestRunner.class)
public class ReaderBridgeTest {
    private final List<String> events = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Starts false; the "ready" action must turn it true through the FlingTracker it is handed to.
     */
    private final MutableState loadEnabled = new SnapshotState(Boolean.FALSE, null);
    /**
     * The bridge is built with recording callbacks for progress, exit, ready, the navigation bar,
     * the progress panel, the mode switch and the image viewer. The event each one writes shows
     * which action reached it.
     */
    private final ReaderBridge bridge = new ReaderBridge(app,
            progress -> events.add("progress " + progress),
            () -> events.add("exit"),
            new FlingTracker("view", (Block) view -> events.add("ready " + view), loadEnabled, 5),
            () -> events.add("nav"),
            () -> events.add("panel"),
            new OffsetLambda(7, (unnamed.ActionCallback) () -> events.add("mode")),
            (src, rect) -> events.add("image " + src + " " + rect));

    /** Calls the bridge from a background thread, as WebView does, then runs the main looper. */
    private void call(String action, String data) throws Exception {
        // join waits until callNative returns. The idle that follows runs whatever it posted to
        // the main looper, so without it the callbacks would not have run yet.
        Thread t = new Thread(() -> bridge.callNative(action, data));
        t.start();
        t.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void actionsReachTheirCallbacksOnTheMainLooper() throws Exception {
        call("showToast", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        call("openUrl", "https://example.org/a");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.org/a", opened.getDataString());
        // The rect arrives as x, y, width and height, and reaches the callback as a RectF of left,
        // top, right and bottom. 10, 20, 100, 50 gives 10, 20, 110, 70.
        call("showImageViewer", "{\"src\":\"a.png\",\"rect\":{\"x\":10,\"y\":20,\"width\":100,\"height\":50}}");
        call("toggleNavigationBar", "");
        call("toggleProgressPanel", "");
        call("switchMode", "web");
        call("progressChange", "0.5");
        // progressChange and onProgressChange both report progress through the same callback.
        call("onProgressChange", "0.75");
        call("ready", "");
        assertEquals(Boolean.TRUE, loadEnabled.getValue());
        call("exit", "");
        // showToast and openUrl add no event, so the list holds only the callback lines, in call
        // order.
        assertEquals(List.of("image a.png " + new RectF(10, 20, 110, 70), "nav", "panel", "mode",
                "progress 0.5", "progress 0.75", "ready view", "exit"), events);
    }

    @Test
    public void blankSrcNonNumberAndUnknownActionsDoNothing() throws Exception {
        // A src of only spaces counts as blank and "half" is not a number. These, an unknown
        // action, getDeviceInfo and log must fire no callback and start no activity.
        call("showImageViewer", "{\"src\":\"  \"}");
        call("progressChange", "half");
        call("whatever", "x");
        call("getDeviceInfo", "");
        call("log", "hi");
        assertTrue(events.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nonJsonImageDataOpensItAsSrc() throws Exception {
        // Data that does not parse as JSON is taken whole as the src, with a null rect.
        call("showImageViewer", "img.png");
        assertEquals(List.of("image img.png null"), events);
    }
}
