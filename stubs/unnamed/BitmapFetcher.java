// Stand-in: the image loader's in-memory fetchers (kind 0 Bitmap, 1 encoded ByteBuffer, 2 Drawable).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class BitmapFetcher implements Fetcher {
    public final Object data;
    public final RequestOptions options;
    public final int kind;

    public BitmapFetcher(Object data, RequestOptions options, int kind) {
        this.data = data;
        this.options = options;
        this.kind = kind;
    }

    /** A drawable that holds no bitmap is drawn at its intrinsic size (at least 1 by 1). */
    @Override
    public Bitmap fetch() {
        switch (kind) {
            case 0:
                return (Bitmap) data;
            case 1: {
                ByteBuffer buffer = ((ByteBuffer) data).duplicate();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inPreferredConfig = options.config;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
            }
            default: {
                Drawable drawable = (Drawable) data;
                if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                    return ((BitmapDrawable) drawable).getBitmap();
                }
                int width = Math.max(1, drawable.getIntrinsicWidth());
                int height = Math.max(1, drawable.getIntrinsicHeight());
                Bitmap bitmap = Bitmap.createBitmap(width, height, options.config);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(bitmap));
                return bitmap;
            }
        }
    }
}
