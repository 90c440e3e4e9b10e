// Stand-in: a web image loader: downloads with okhttp3 on Dispatchers.IO, decodes, transforms, hands to the target.
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class WebImageLoader {
    public final OkHttpClient client;
    public final String url;
    public final BitmapDecoder decoder;
    /** May be null: the decoded bitmap is used as it is. */
    public final ImageTransform transform;
    public final ImageTarget target;

    public WebImageLoader(OkHttpClient client, String url, BitmapDecoder decoder, ImageTransform transform, ImageTarget target) {
        this.client = client;
        this.url = url;
        this.decoder = decoder;
        this.transform = transform;
        this.target = target;
    }

    /** The response body's bytes; a failed response is an IOException. */
    public byte[] download() throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().bytes();
        }
    }

    /**
     * Suspends while the bytes download, then returns the bitmap after giving it to the target;
     * null (and nothing delivered) when the bytes do not decode. Request and flags are unused.
     */
    public static Object load(WebImageLoader loader, Object request, int flags, Continuation completion) {
        ImageLoadContinuation frame;
        if (completion instanceof ImageLoadContinuation && (((ImageLoadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ImageLoadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImageLoadContinuation(loader, completion);
        }
        Object bytes;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            frame.source = loader;
            frame.decoder = loader.decoder;
            frame.transform = loader.transform;
            frame.target = loader.target;
            frame.label = 1;
            bytes = BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
                try {
                    return loader.download();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }, frame);
            if (bytes == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return bytes;
            }
        } else {
            ResultKt.throwOnFailure(frame.result);
            bytes = frame.result;
        }
        Bitmap bitmap = frame.decoder.decode((byte[]) bytes);
        if (bitmap == null) {
            return null;
        }
        if (frame.transform != null) {
            bitmap = frame.transform.transform(bitmap);
        }
        frame.bitmap = bitmap;
        frame.target.onLoaded(bitmap);
        return bitmap;
    }
}
