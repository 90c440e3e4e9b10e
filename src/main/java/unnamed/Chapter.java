package unnamed;

import java.util.ArrayList;

/**
 * One saved page as a chapter of an exported book: its XHTML content, the link it came from and
 * the images it shows.
 */
public final class Chapter {
    public final String id;
    public final String title;
    public final String url;
    public final String language;
    public final String content;
    public final ArrayList images;
    public final String coverUrl;

    /**
     * The references are stored as given: the images list is not copied, so later changes to it
     * show here.
     */
    public Chapter(String id, String title, String url, String language, String content, ArrayList images, String coverUrl) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.language = language;
        this.content = content;
        this.images = images;
        this.coverUrl = coverUrl;
    }
}
