package unnamed;

import java.io.InputStream;

/**
 * A stored image served to the reader: its open stream and its MIME type (null when unknown).
 */
public final class CacheEntry {
    public final InputStream data;
    public final String mimeType;

    public CacheEntry(InputStream data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
