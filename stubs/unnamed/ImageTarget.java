// Stand-in: the image loader's target (receives the loaded bitmap).
package unnamed;

import android.graphics.Bitmap;

public interface ImageTarget {
    void onLoaded(Bitmap bitmap);
}
