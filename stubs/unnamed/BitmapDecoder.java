// Stand-in: the image loader's decoder (encoded bytes to a bitmap).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface BitmapDecoder {
    /** Null when the bytes are no image. */
    Bitmap decode(byte[] bytes);

    BitmapDecoder DEFAULT = bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
}
