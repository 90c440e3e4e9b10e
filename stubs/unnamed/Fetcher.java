// Stand-in: the image loader's Fetcher (turns one kind of image data into a bitmap).
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public interface Fetcher {
    /** The image as a bitmap, or null when the data does not decode. */
    Bitmap fetch() throws IOException;
}
