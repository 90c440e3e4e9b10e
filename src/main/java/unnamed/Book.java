/*
 * Describes a book built from a list of chapters. It gets a fresh random id and takes its title
 * and language from the first chapter, falling back to today's date and the default locale.
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class Book {
    public final String id;
    public final String title;
    public final String lang;
    public final ArrayList pages;

    public Book(ArrayList pages) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        // The chapter title is used only when a first chapter is found and its title is non-empty;
        // otherwise the date below becomes the title.
        Chapter firstOrNull = (Chapter) CollectionUtils.firstOrNull(pages);
        String string = null;
        if (firstOrNull != null) {
            String title = firstOrNull.title;
            if (title.length() > 0) {
                string = title;
            }
        }
        if (string == null) {
            // Style 2 is DateFormat.MEDIUM, so the fallback title is the current date in the
            // default locale's medium form.
            DateFormat format = DateFormat.getDateInstance(2);
            string = format.format(new Date());
        }
        string.getClass();
        Chapter firstOrNull2 = (Chapter) CollectionUtils.firstOrNull(pages);
        String tag;
        if (firstOrNull2 != null) {
            String lang = firstOrNull2.language;
            tag = lang;
        } else {
            tag = null;
        }
        // A null chapter language falls back to the default locale's BCP 47 tag, such as en-US.
        // Unlike the title, an empty language string is kept as it is.
        if (tag == null) {
            Locale locale = Locale.getDefault();
            tag = locale.toLanguageTag();
        }
        tag.getClass();
        // Because the id comes from a random UUID, two Books built from the same pages get
        // different ids and so do not compare equal.
        this.id = uuid;
        this.title = string;
        this.lang = tag;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Book)) return false;
        Book bookObj = (Book) obj;
        return LaunchUtils.areEqual(id, bookObj.id) &&
                LaunchUtils.areEqual(title, bookObj.title) &&
                LaunchUtils.areEqual(lang, bookObj.lang) &&
                LaunchUtils.areEqual(pages, bookObj.pages);
    }

    @Override
    public final int hashCode() {
        // id, title and lang are mixed through Restorer.hashObject with factor 31, and the pages
        // hash is added last without a further multiply.
        int result = id.hashCode() * 31;
        result = Restorer.hashObject(title, result, 31);
        result = Restorer.hashObject(lang, result, 31);
        result += pages.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Book(id=" + id + ", title=" + title + ", lang=" + lang + ", pages=" + pages + ")";
    }
}
