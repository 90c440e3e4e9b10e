/*
 * Creates a fetcher for one data type chosen by kind, or returns null to decline the data. The Uri
 * kinds check the Uri first: whether it is local, has the content scheme, or has the
 * android.resource scheme.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

public final class FetcherFactory implements Factory {
	public final int kind;

	public FetcherFactory(int kind) {
		this.kind = kind;
	}

	@Override
    public final Fetcher create(Object data, RequestOptions options) {
		Fetcher fetcher;

		// Kinds: 0 local Uri, 1 Bitmap, 2 ByteBuffer, 3 content Uri, 4 Drawable, 5 File, and any
		// other value an android.resource Uri. The data must be of that type, or the cast throws.
		switch (kind) {
			case 0:
				fetcher = Uris.isLocal((Uri) data) ? new SourceFetcher((Uri) data, options, 0) : null;
				break;
			case 1:
				fetcher = new BitmapFetcher((Bitmap) data, options, 0) ;
				break;
			case 2:
				fetcher = new BitmapFetcher((ByteBuffer) data, options, 1) ;
				break;
			case 3:
				fetcher = LaunchUtils.areEqual(((Uri) data).getScheme(), "content") ? new SourceFetcher((Uri) data, options, 1) : null;
				break;
			case 4:
				fetcher = new BitmapFetcher((Drawable) data, options, 2) ;
				break;
			case 5:
				fetcher = new FileFetcher((File) data);
				break;
			default:
				fetcher = LaunchUtils.areEqual(((Uri) data).getScheme(), "android.resource") ? new SourceFetcher((Uri) data, options, 2) : null;
		}

		return fetcher;
	}
}
