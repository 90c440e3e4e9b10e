/*
 * Holds the state of a suspended WebImageLoader.load call between resumptions. The loader,
 * decoder, transform, target and bitmap fields carry values across suspension points. result and
 * label record what the coroutine resumed with and where it continues.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    public WebImageLoader source;
    public BitmapDecoder decoder;
    public ImageTransform transform;
    public ImageTarget target;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final WebImageLoader owner;

    /**
     * scrollContinuation is the caller's continuation, which is resumed when load completes.
     */
    public ImageLoadContinuation(WebImageLoader webImageLoader, Continuation scrollContinuation) {
        super(scrollContinuation);
        this.owner = webImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so load can tell this continuation
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return WebImageLoader.load(this.owner, null, 0, this);
    }
}
