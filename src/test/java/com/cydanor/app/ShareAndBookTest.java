/*
 * Covers sharing a saved page and naming a Book. Sharing runs on a plain Activity with its own
 * app.db, and ShareLaunchAction must start a chooser wrapping an ACTION_SEND plain-text intent
 * that carries the page URL. A Book takes its title and language from its first chapter. When that
 * chapter has an empty title and no language, the title falls back to today's medium date and the
 * language to the default locale's tag.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.DBPageImageEntity;
import com.tencent.wcdb.core.Database;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDatabaseHolder;
import unnamed.Book;
import unnamed.BookRepository;
import unnamed.Chapter;
import unnamed.PageItem;
import unnamed.ShareLaunchAction;
import unnamed.StorageLocator;

@RunWith(RobolectricTestRunner.class)
public class ShareAndBookTest {
    @Test
    public void sharingASavedPageOffersItsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The database is created in this activity's base directory and installed as the
        // process-wide one before the page is added.
        Database db = new Database(new File(StorageLocator.INSTANCE.baseDir(activity), "app.db").getAbsolutePath());
        db.createTable("pages", DBPageEntity.INSTANCE);
        db.createTable("page_images", DBPageImageEntity.INSTANCE);
        AppDatabaseHolder.Companion.getInstance().database = db;
        // The repository comes from lockPool for this activity, and the new page records the URL
        // that is to be shared.
        PageItem page = BookRepository.addPage(BookRepository.lockPool.obtain(activity), "https://example.com/a", 4);

        new ShareLaunchAction(activity, page, 0).call();

        // The share must go through a chooser, with the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.com/a", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Only the title and language vary; the id, URL, content and empty list are the same for every
     * chapter.
     */
    private static Chapter chapter(String title, String language) {
        return new Chapter("1", title, "https://example.com/a", language, "<p>a</p>", new ArrayList(), null);
    }

    @Test
    public void aBookIsNamedAndVoicedByItsFirstChapterOrElseByTodayAndTheLocale() {
        ArrayList named = new ArrayList();
        named.add(chapter("First", "de"));
        named.add(chapter("Second", "fr"));
        // The second chapter's title and language are ignored.
        Book book = new Book(named);
        assertEquals("First", book.title);
        assertEquals("de", book.lang);

        ArrayList untitled = new ArrayList();
        untitled.add(chapter("", null));
        Book fallback = new Book(untitled);
        // An empty first title gives today's date in the default medium format.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()), fallback.title);
        assertEquals(Locale.getDefault().toLanguageTag(), fallback.lang);
    }
}
