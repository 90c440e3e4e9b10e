// Stand-in: the image loader's builder state (application context and its registry).
package unnamed;

import android.content.Context;

public final class ImageLoaderHolder {
    public final Context context;
    public final LoaderRegistry registry = new LoaderRegistry();

    public ImageLoaderHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
