package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.cydanor.app.features.reading.ReaderBridge;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;
import unnamed.Offset;
import unnamed.PagingWebView;
import unnamed.PointerEvent;
import unnamed.ScrollItem;

/** The reader's image viewer, opened by the page script in the started app and driven by touches. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    private static final String IMAGE = "file:///a.png";

    /** One finger at (x, y) at time ms, down or up, touching the image; then the main looper runs. */
    private static void touch(ComposeHostView host, long time, float y, boolean pressed, boolean wasPressed) {
        host.touch(IMAGE, new PointerEvent(Collections.singletonList(new ScrollItem(1L, time, Offset.create(50f, y), pressed,
                Offset.create(50f, y), wasPressed, 1))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void doubleTap(ComposeHostView host, long time, ImageView image, float scale) throws InterruptedException {
        touch(host, time, 50f, true, false);
        touch(host, time + 50, 50f, false, true);
        touch(host, time + 100, 50f, true, false);
        touch(host, time + 150, 50f, false, true);
        // The zoom's frames are timed by the real clock (5 s at most).
        for (int i = 0; i < 300 && image.getScaleX() != scale; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void doubleTapZoomsAndALongSwipeDownCloses() throws Exception {
        TestStores.savePage("https://example.org/i", "<p>Saved</p>");
        ComposeHostView host = TestStores.openInReader("https://example.org/i");
        ReaderBridge bridge = (ReaderBridge) shadowOf(TestStores.find(host, PagingWebView.class)).getJavascriptInterface("AndroidBridge");
        TestStores.script(bridge, "showImageViewer", "{\"src\":\"" + IMAGE + "\",\"rect\":{\"x\":1,\"y\":2,\"width\":3,\"height\":4}}");
        ImageView image = TestStores.find(host, ImageView.class);
        assertEquals(1f, image.getScaleX(), 0f);

        doubleTap(host, 1000, image, 2f);
        assertEquals(2f, image.getScaleX(), 0f);
        // The first tap showed the controls.
        assertTrue(host.texts().contains("Close image"));
        // A tap, then a second one soon after, zooms back out.
        doubleTap(host, 3000, image, 1f);
        assertEquals(1f, image.getScaleX(), 0f);

        touch(host, 5000, 50f, true, false);
        for (int i = 1; i <= 3; i++) {
            touch(host, 5000 + 20 * i, 50f + 100 * i, true, true);
        }
        assertTrue(host.texts().contains(IMAGE));
        touch(host, 5100, 350f, false, true);
        assertFalse(host.texts().contains(IMAGE));
        assertNull(TestStores.find(host, ImageView.class));
    }
}
