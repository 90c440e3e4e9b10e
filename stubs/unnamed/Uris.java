// Stand-in: the image loader's URI checks.
package unnamed;

import android.net.Uri;

public final class Uris {
    private Uris() {
    }

    /** A URI without a scheme or with the file scheme names a local file. */
    public static boolean isLocal(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || "file".equals(scheme);
    }
}
