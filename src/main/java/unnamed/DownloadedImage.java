package unnamed;

/** A downloaded image as saved: its size (0 by 0 when unknown), file name and type. */
public final class DownloadedImage {
    public final int width;
    public final int height;
    public final String fileName;
    public final String mimeType;

    /**
     * Values are kept as given. A 0 by 0 size means unknown, not an empty image.
     */
    public DownloadedImage(int width, int height, String fileName, String mimeType) {
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
