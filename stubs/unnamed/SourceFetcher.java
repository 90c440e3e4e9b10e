// Stand-in: the image loader's URI fetchers (kind 0 local file, 1 content, 2 android.resource).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SourceFetcher implements Fetcher {
    public final Uri uri;
    public final RequestOptions options;
    public final int kind;

    public SourceFetcher(Uri uri, RequestOptions options, int kind) {
        this.uri = uri;
        this.options = options;
        this.kind = kind;
    }

    /** Content and resource URIs are opened through the content resolver. */
    @Override
    public Bitmap fetch() throws IOException {
        InputStream in = kind == 0 ? new FileInputStream(uri.getPath())
                : options.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inPreferredConfig = options.config;
            return BitmapFactory.decodeStream(in, null, decode);
        } finally {
            in.close();
        }
    }
}
