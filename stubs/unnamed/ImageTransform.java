// Stand-in: the image loader's bitmap transformation.
package unnamed;

import android.graphics.Bitmap;

public interface ImageTransform {
    Bitmap transform(Bitmap bitmap);
}
