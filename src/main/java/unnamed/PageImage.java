package unnamed;

import java.io.File;

/**
 * One image of a saved page: its file name under pages/<pageId>/images/, its type and size, and
 * the link it was saved from (the src the page's content uses).
 */
public final class PageImage {
    public final String pageId;
    public final String fileName;
    public final String mimeType;
    public final String sourceUrl;
    public final int width;
    public final int height;
    public final File file;

    /** An image row of a saved page. */
    public PageImage(String pageId, String fileName, String mimeType, String sourceUrl, int width, int height, File file) {
        this.pageId = pageId;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.sourceUrl = sourceUrl;
        this.width = width;
        this.height = height;
        this.file = file;
    }

    /** An image as written into an export, under the name it takes there. */
    public PageImage(int width, int height, String mimeType, File file, String fileName, String sourceUrl) {
        // Width and height come first here but after the names in the row constructor. pageId
        // stays null.
        this(null, fileName, mimeType, sourceUrl, width, height, file);
    }

    /** Path under the pages directory, as the reader requests it: "<pageId>/images/<fileName>". */
    public String path() {
        // Example: pageId "p1" and fileName "a.jpg" give "p1/images/a.jpg", which
        // IMAGE_PATH_PATTERN splits back into its two groups.
        return pageId + "/images/" + fileName;
    }
}
