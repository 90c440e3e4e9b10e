/*
 * Tests the reader's image viewer. A PNG saved for a page is listed in the page-load script,
 * served back through the web view's request interception, and opened in an ImageView when the
 * page script calls showImageViewer over the JavaScript bridge. Touches reach the viewer as
 * pointer events at x = 50, and each one is followed by 50 ms of main-looper time. The test checks
 * double-tap zoom in and out, that a swipe shorter than the close distance only moves the image,
 * that a long swipe down closes it, and that a missing file leaves the view without an image.
 */
package com.cydanor.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.widget.ImageView;

import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppDatabaseHolder;
import unnamed.ComposeHostView;
import unnamed.Offset;
import unnamed.PageItem;
import unnamed.PagingWebView;
import unnamed.PointerEvent;
import unnamed.ScrollItem;
import unnamed.StorageLocator;

/** The reader's image viewer, opened by the page script in the started app and driven by touches. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    private static String address;

    /** One finger at (50, y) at time ms, down or up, touching the image; then the main looper runs. */
    private static void touch(ComposeHostView host, long time, float y, boolean pressed, boolean wasPressed) {
        // Uses finger id 1.
        touch(host, finger(1L, time, y, pressed, wasPressed));
    }

    private static ScrollItem finger(long id, long time, float y, boolean pressed, boolean wasPressed) {
        // Places the pointer at (50, y) in both of its position slots; pressed and wasPressed give
        // its current and previous down state.
        return new ScrollItem(id, time, Offset.create(50f, y), pressed, Offset.create(50f, y), wasPressed, 1);
    }

    private static void touch(ComposeHostView host, ScrollItem... fingers) {
        host.touch(address, new PointerEvent(Arrays.asList(fingers)));
        // Advancing 50 ms of looper time lets handlers posted by the touch run, including ones
        // delayed by up to 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Sends two down/up pairs 50 ms apart, then waits for the zoom to reach scale for up to 300
     * rounds of a 10 ms real sleep plus 16 ms of looper time. It returns without failing, so the
     * caller's assertion catches a zoom that never arrived.
     */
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

    private static void show(ReaderBridge bridge, String src) throws InterruptedException {
        // Calls the bridge's showImageViewer with the source and a rect as JSON, as the page
        // script would.
        TestStores.script(bridge, "showImageViewer", "{\"src\":\"" + src + "\",\"rect\":{\"x\":1,\"y\":2,\"width\":3,\"height\":4}}");
    }

    /** A saved 3x2 PNG is served to the reader page and opened in the viewer at its own size; a missing one shows nothing. */
    @Test
    public void aSavedImageOpensAndZoomsAndALongSwipeDownCloses() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3x2 image keeps the bitmap size check below exact.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        PageItem page = TestStores.savePage("https://example.org/i", "<p>Saved</p><img src=\"https://example.org/a.png\">");
        PageImageEntity row = new PageImageEntity();
        row.setPageId(page.id);
        row.setFileName("a.png");
        row.setMimeType("image/png");
        row.setUrl("https://example.org/a.png");
        row.setDownloaded(true);
        // The row marks the image as downloaded; the file itself goes under pages/<id>/images in
        // the app's base directory.
        AppDatabaseHolder.Companion.getInstance().database.insertObject(row, DBPageImageEntity.allFields(), "page_images");
        File file = new File(StorageLocator.INSTANCE.baseDir(RuntimeEnvironment.getApplication()), "pages/" + page.id + "/images/a.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), png.toByteArray());
        ComposeHostView host = TestStores.openInReader("https://example.org/i");
        PagingWebView reader = TestStores.find(host, PagingWebView.class);
        ReaderBridge bridge = (ReaderBridge) shadowOf(reader).getJavascriptInterface("AndroidBridge");
        // ready makes the reader evaluate loadPage(json), and the JSON is cut out from between
        // "loadPage(" and the final parenthesis.
        TestStores.script(bridge, "ready", "");
        String load = shadowOf(reader).getLastEvaluatedJavascript();
        JSONArray images = new JSONObject(load.substring("loadPage(".length(), load.length() - 1)).getJSONArray("images");
        assertEquals(1, images.length());
        address = "image://" + images.getJSONObject(0).getString("path");
        WebResourceResponse served = shadowOf(reader).getWebViewClient().shouldInterceptRequest(reader, TestStores.request(address));
        assertArrayEquals(png.toByteArray(), served.getData().readAllBytes());
        try (InputStream script = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.cydanor_reader)) {
            assertTrue(new String(script.readAllBytes(), "UTF-8").contains("images[i].src = 'image://' + page.images[j].path;"));
        }

        show(bridge, address);
        ImageView image = TestStores.find(host, ImageView.class);
        TestStores.settle(() -> image.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // The viewer opens at scale 1, showing the image at its own size.
        assertEquals(1f, image.getScaleX(), 0f);

        doubleTap(host, 1000, image, 2f);
        assertEquals(2f, image.getScaleX(), 0f);
        // The first tap showed the controls.
        assertTrue(host.texts().contains("Close image"));
        // A tap, then a second one soon after, zooms back out.
        doubleTap(host, 3000, image, 1f);
        assertEquals(1f, image.getScaleX(), 0f);

        // A finger going down or up moves nothing: only the second finger's 30 px swipe counts,
        // and it stays under the close distance.
        touch(host, 4000, 250f, true, false);
        touch(host, finger(1L, 4020, 250f, true, true), finger(2L, 4020, 50f, true, false));
        touch(host, finger(1L, 4040, 250f, false, true), finger(2L, 4040, 50f, true, true));
        touch(host, finger(2L, 4060, 80f, true, true));
        assertEquals(30f, image.getTranslationY(), 0f);
        touch(host, finger(2L, 4080, 80f, false, true));
        // The viewer is still open, since its address is still shown.
        assertTrue(host.texts().contains(address));

        // A single finger moves down 100 px every 20 ms, from 50 to 350 (300 px in all). The
        // viewer stays open until the finger lifts, then closes and its ImageView is removed.
        touch(host, 5000, 50f, true, false);
        for (int i = 1; i <= 3; i++) {
            touch(host, 5000 + 20 * i, 50f + 100 * i, true, true);
        }
        assertTrue(host.texts().contains(address));
        touch(host, 5100, 350f, false, true);
        assertFalse(host.texts().contains(address));
        assertNull(TestStores.find(host, ImageView.class));

        show(bridge, "image://" + page.id + "/images/missing.png");
        // The failed load gets 300 ms of real time before the looper runs; afterwards the view has
        // no drawable.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TestStores.find(host, ImageView.class).getDrawable());
    }
}
