// Stand-in: the image loader's per-request options (context and bitmap config).
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class RequestOptions {
    public final Context context;
    public final Bitmap.Config config;

    public RequestOptions(Context context, Bitmap.Config config) {
        this.context = context;
        this.config = config;
    }
}
