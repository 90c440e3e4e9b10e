package unnamed;

import android.webkit.MimeTypeMap;

import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.cydanor.app.repository.database.entity.PageImageEntity;
import com.tencent.wcdb.core.Database;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * The save ArticleParser schedules for a page: writes its content.html, adds a pending
 * page_images row for the cover and every image not yet listed, then has the image repository
 * download the pending ones into pages/<id>/images/.
 */
public final class ImageSaveTask implements Runnable {
    public final ArticleParser parser;
    public final PageItem item;
    public final List<String> imageUrls;
    public final String key;

    public ImageSaveTask(ArticleParser parser, PageItem item, List<String> imageUrls, String key) {
        this.parser = parser;
        this.item = item;
        this.imageUrls = imageUrls;
        this.key = key;
    }

    @Override
    public final void run() {
        // Removes the entry only while it still maps to this task. A newer task under the same key
        // stays.
        parser.pending.remove(key, this);
        String content = item.content();
        // With no content, no file is written, but the images are still listed.
        if (content != null) {
            ((PageFileStore) parser.repository.store).writeContent(content, item);
        }
        List<String> urls = new ArrayList<>();
        String cover = item.getCoverUrl();
        if (cover != null && !StringUtils.isBlank(cover)) {
            // The cover goes first, trimmed. A list entry is dropped only on an exact match with
            // the trimmed cover.
            urls.add(cover.trim());
        }
        if (imageUrls != null) {
            for (String url : imageUrls) {
                // Keeps first-seen order and drops repeats, including repeats within imageUrls
                // itself.
                if (!urls.contains(url)) {
                    urls.add(url);
                }
            }
        }
        Database database = AppDatabaseHolder.provider.get().database;
        // No database or no images: no rows are inserted and no download starts.
        if (database == null || urls.isEmpty()) {
            return;
        }
        String pageId = item.id;
        for (String url : urls) {
            try {
                // (pageId, url) is unique, so an image listed by an earlier save is skipped.
                List rows = database.getAllObjects(DBPageImageEntity.allFields(), "page_images",
                        DBPageImageEntity.pageId.eq(pageId).and(DBPageImageEntity.url.eq(url)));
                if (!rows.isEmpty()) {
                    continue;
                }
                PageImageEntity row = new PageImageEntity();
                row.setPageId(pageId);
                row.setUrl(url);
                row.setFileName(fileNameFor(url));
                // With no extension this is an empty string, and the MIME type is then null.
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                row.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                row.setDownloaded(false);
                database.insertObject(row, DBPageImageEntity.allFields(), "page_images");
            } catch (Exception e) {
                System.out.println("[ImageSaveTask] image row failed for page " + pageId + ": " + e.getMessage());
            }
        }
        // Runs after every insert, so the download sees all pending rows from this save.
        BookRepository.lruCache.obtain(parser.context).downloadPendingImages(pageId);
    }

    /** A stable file name for an image link: a hash of the link plus its extension, if any. */
    public static String fileNameFor(String url) {
        String hash;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // 12 bytes give 24 hex characters. %02x pads, so a byte 0x0a prints as "0a".
            for (int i = 0; i < 12; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            hash = sb.toString();
        } catch (Exception e) {
            // Fallback if SHA-256 is unavailable: at most 8 hex characters.
            hash = Integer.toHexString(url.hashCode());
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // For example, a link ending in .jpg gives the hash plus ".jpg". No extension leaves the
        // bare hash.
        return extension == null || extension.isEmpty() ? hash : hash + "." + extension;
    }
}
