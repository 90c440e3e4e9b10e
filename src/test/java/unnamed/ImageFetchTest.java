/*
 * Tests image loading. FetcherFactory, chosen by an int, builds a fetcher for a File or Uri or
 * returns null for data it does not take, and the web loader downloads, decodes and transforms. A
 * loopback MockWebServer serves real PNG bytes made with native graphics, so decoding gives real
 * sizes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFetchTest {

    /** A page image served on loopback is stored under pages/<id>/images and comes back as a bitmap. */
    @Test
    public void pageImageFromServerArrivesThroughFetchers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 7x5 image, so width and height can be told apart after decoding.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        File image = new File(StorageLocator.INSTANCE.baseDir(context), "pages/p1/images/cover.png");
        // The parent folders must exist before the file can be written.
        image.getParentFile().mkdirs();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            server.start();
            Request request = new Request.Builder().url(server.url("/cover.png")).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // the body is read through the app's fixed-length body over the response source
                SourceResponseBody body = new SourceResponseBody(response.body().contentLength(), response.body().source());
                try (FileOutputStream out = new FileOutputStream(image)) {
                    out.write(body.bytes());
                }
            }
        }

        RequestOptions options = new RequestOptions(context, Bitmap.Config.ARGB_8888);
        // Factory 5 takes a File and factory 0 a file Uri; both decode the same stored image.
        Bitmap fromFile = new FetcherFactory(5).create(image, options).fetch();
        Bitmap fromUri = new FetcherFactory(0).create(Uri.fromFile(image), options).fetch();
        assertEquals(7, fromFile.getWidth());
        assertEquals(5, fromUri.getHeight());
    }

    /** Factories that need another scheme leave the data to the next factory. */
    @Test
    public void factoriesDeclineOtherSchemes() {
        RequestOptions options = new RequestOptions(RuntimeEnvironment.getApplication(), Bitmap.Config.ARGB_8888);
        Uri web = Uri.parse("https://example.invalid/a.png");
        // An https Uri is declined by factories 0, 3 and 6, while factory 3 accepts a content Uri.
        assertNull(new FetcherFactory(0).create(web, options));
        assertNull(new FetcherFactory(3).create(web, options));
        assertNull(new FetcherFactory(6).create(web, options));
        assertTrue(new FetcherFactory(3).create(Uri.parse("content://media/1"), options) instanceof SourceFetcher);
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileFails() throws Exception {
        // The factory still builds a fetcher for a missing file; the failure comes from fetch.
        new FetcherFactory(5).create(new File("/nonexistent/x.png"), null).fetch();
    }

    /** The web loader suspends for the download, then hands the decoded, transformed bitmap to its target. */
    @Test
    public void webLoaderDeliversBitmap() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        List<Bitmap> delivered = new ArrayList<>();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            // The second queued response is not an image, so the second load gets it.
            server.enqueue(new MockResponse().setBody("not an image"));
            server.start();
            // The transform scales each decoded bitmap to 4x3, and delivered::add acts as the
            // target.
            WebImageLoader loader = new WebImageLoader(new OkHttpClient(), server.url("/a.png").toString(), BitmapDecoder.DEFAULT,
                    bitmap -> Bitmap.createScaledBitmap(bitmap, 4, 3, false), delivered::add);
            Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> WebImageLoader.load(loader, null, 0, cont));
            Object broken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> WebImageLoader.load(loader, null, 0, cont));
            // A width of 4 shows the transform ran; the load that got text returns null.
            assertEquals(4, ((Bitmap) loaded).getWidth());
            assertNull(broken);
        }
        // Only the successful load reached the target.
        assertEquals(1, delivered.size());
    }
}
