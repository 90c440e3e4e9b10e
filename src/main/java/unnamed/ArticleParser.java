/*
 * Merges a JSON object describing a saved page into that page's observable state fields and
 * persists the page through the BookRepository. It then debounces a one-second delayed
 * image-saving task per page id on a main-thread Handler and logs a link_save_succeeded analytics
 * event. The pending map and the handler work together: any earlier task still registered for the
 * same id is cancelled before the new one is posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArticleParser {

    public static final MutexHolder lock = new MutexHolder(11);
    public static volatile ArticleParser instance;
    public final Context context;

    public final BookRepository repository;

    /**
     * Maps a page id to the image-save task most recently posted for it, so that a newer call for
     * the same id can find and cancel it.
     */
    public final LinkedHashMap<String, Runnable> pending;

    /**
     * Bound to the main looper, so the delayed image-save tasks run on the main thread.
     */
    public final Handler handler;

    public ArticleParser(Context context) {
        this.context = context;
        // The repository is obtained from BookRepository.lockPool using this context rather than
        // being constructed here.
        this.repository = BookRepository.lockPool.obtain(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new LinkedHashMap<>();
    }

    // Applies the JSON fields to the page, then schedules saving its images and logs the save.
    public void applyJson(JSONObject json, PageItem item) {
        MutableState content = item.contentState;
        MutableState cover = item.coverState;
        MutableState title = item.titleState;
        MutableState author = item.authorState;
        MutableState lang = item.langState;
        MutableState link = item.urlState;

        String coverUrl;
        // Each key is applied only when present; a key absent from the JSON leaves the existing
        // state untouched.
        if (json.has("title")) {
            String value = json.optString("title", "");
            (value != null ? value : "").getClass();
            title.setValue(value);
        }

        if (json.has("content")) {
            String value = json.optString("content", "");
            coverUrl = value != null ? value : "";
            content.setValue(coverUrl);
        }

        // author, lang and coverUrl turn blank or whitespace-only strings into null, while title,
        // content and url store an empty string as is.
        if (json.has("author")) {
            String value = json.optString("author", "");
            (value).getClass();
            if (StringUtils.isBlank(value)) {
                value = null;
            }
            author.setValue(value);
        }

        if (json.has("lang")) {
            String value = json.optString("lang", "");
            (value).getClass();
            if (StringUtils.isBlank(value)) {
                value = null;
            }
            lang.setValue(value);
        }

        if (json.has("url")) {
            String value = json.optString("url", "");
            coverUrl = value != null ? value : "";
            link.setValue(coverUrl);
        }

        if (json.has("coverUrl")) {
            String value = json.optString("coverUrl", "");
            coverUrl = value != null ? value : "";
            if (StringUtils.isBlank(coverUrl)) {
                coverUrl = null;
            }
            cover.setValue(coverUrl);
        }

        // image is checked after coverUrl and overrides it, but only when its trimmed value is
        // non-empty; e.g. coverUrl "a.jpg" with image "  " keeps a.jpg, while image " b.jpg "
        // makes the cover b.jpg.
        if (json.has("image")) {
            String value = json.optString("image", "");
            coverUrl = (value != null ? value : "");
            coverUrl = StringUtils.trim(coverUrl).toString();
            if (coverUrl.length() > 0) {
                cover.setValue(coverUrl);
            }
        }

        // Persisting happens before the image lists are read, so the stored page has the new
        // fields even if no image is found.
        this.repository.updatePage(item);

        // imageUrls takes precedence; images is read only when imageUrls is missing or not an
        // array, and if neither is an array coverImages stays null.
        JSONArray arr = json.optJSONArray("imageUrls");

        ArrayList<String> coverImages = null;

        if (arr != null) {
            coverImages = new ArrayList<String>();
            IntRange range = RangesKt.until(0, arr.length());
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // optString turns non-string entries into text; each entry is trimmed and empty
                // results are dropped.
                String item1 = arr.optString(((IntIterator) iterator).nextInt());
                String trimmed = item1 != null ? StringUtils.trim(item1).toString() : null;
                String old = trimmed != null && (trimmed.length() > 0) ? trimmed : null;
                if (old != null) {
                    coverImages.add(old);
                }
            }
        } else {
            JSONArray arr1 = json.optJSONArray("images");
            if (arr1 != null) {
                coverImages = new ArrayList<String>();
                IntRange range = RangesKt.until(0, arr1.length());
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    // Entries may be plain strings or objects carrying the URL under src; any
                    // other type is skipped.
                    Object item1 = arr1.opt(((IntIterator) iterator).nextInt());
                    String old = null;
                    if (item1 instanceof String) {
                        String item2 = (String) item1;
                        old = StringUtils.trim(item2).toString();
                        old = old.length() > 0 ? old : null;
                    } else if (item1 instanceof JSONObject) {
                        String item2 = ((JSONObject) item1).optString("src", "");
                        String trimmed = item2 != null ? StringUtils.trim(item2).toString() : null;
                        String old1 = trimmed != null && (trimmed.length() > 0) ? trimmed : null;
                        old = old1;
                    }

                    if (old != null) {
                        coverImages.add(old);
                    }
                }
            }
        }

        String key = item.id;
        // Debounce per page id: an earlier task still in the map for this id is removed and its
        // pending callback cancelled, so calls for the same page within one second leave only the
        // last one scheduled.
        Runnable runnable = pending.remove(key);
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        ImageSaveTask runnable1 = new ImageSaveTask(
                this,
                item,
                coverImages,
                key
        );
        pending.put(key, runnable1);
        // The task receives the image list, possibly null, and the page id, and runs 1000 ms
        // later.
        handler.postDelayed(runnable1, 1000);

        String url = item.getUrl();
        // host stays unknown for a null, blank or unparsable URL, or for a URI without a host
        // part; e.g. a relative path such as /a/b parses but has no host, so unknown is logged.
        String host = "unknown";
        if (url != null) {
            if (StringUtils.isBlank(url)) {
                url = null;
            }
            host = url;
            if (url != null) {
                try {
                    URI uri = new URI(host);
                    host = uri.getHost();
                    if (host == null) {
                        host = "unknown";
                    }
                } catch (Throwable q) {
                    host = "unknown";
                }
            } else {
                host = "unknown";
            }
        }

        Object safeHost = host;
        // image_count is 0 when neither image array was present; is_complete is false when the
        // flag is missing.
        int imageCount = coverImages != null ? coverImages.size() : 0;
        boolean isComplete = json.optBoolean("isArticleComplete", false);

        Analytics.logEventDefault("link_save_succeeded", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair("host", safeHost),
                new kotlin.Pair("image_count", imageCount),
                new kotlin.Pair("is_complete", isComplete)
        }), 2);
    }
}
