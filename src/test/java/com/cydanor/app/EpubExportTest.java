/*
 * Tests EPUB export of chosen pages. Pages are saved as database rows with content files on disk,
 * exported on the main dispatcher, and the resulting share intent and zip archive are then checked
 * entry by entry. It also checks that an empty selection, or an export already running, is refused
 * with false and starts no activity. The static PolicyHolder.exporting flag is shared across
 * tests, so setup clears it before each one.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookRepository;
import unnamed.PageFileStore;
import unnamed.PageItem;
import unnamed.PolicyHolder;
import unnamed.ViewHolder;

/** Export of chosen pages as an EPUB (PolicyHolder.exportToEpub), and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class EpubExportTest {
    private Activity activity;
    private BookRepository repository;

    @Before
    public void openDatabase() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestStores.openDatabase(activity);
        repository = BookRepository.lockPool.obtain(activity);
        // The refusal test leaves the static flag set to true, so it is cleared here; otherwise a
        // later test's export would be refused.
        PolicyHolder.exporting = false;
    }

    /** A page saved as the extractor leaves it: row with its title, content.html on disk. */
    private PageItem savedPage(String url, String title, String html) {
        // addPage creates the row and returns it, and its id names the chapter files. The title
        // set afterwards reaches the database only through updatePage.
        PageItem page = BookRepository.addPage(repository, url, 4);
        page.titleState.setValue(title);
        repository.updatePage(page);
        // A null html leaves the page with no content file on disk.
        if (html != null) {
            new PageFileStore(activity).writeContent(html, page);
        }
        return page;
    }

    /** Runs the export as the home screen's scope does (main dispatcher), idling the main looper until it ends. */
    private Object export(List<PageItem> pages) throws Exception {
        // The export is started on ViewHolder.main, which is the main looper under Robolectric, so
        // it only advances while the loop below idles that looper.
        Deferred<Object> result = BuildersKt.async(CoroutineScopeKt.CoroutineScope(ViewHolder.main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> PolicyHolder.INSTANCE.exportToEpub(activity, pages, continuation));
        // Up to 2000 rounds of idling plus a 5 ms sleep (about 10 s at most) let background steps
        // hand results back to the main looper. getCompleted throws if the export still has not
        // finished.
        for (int i = 0; i < 2000 && !result.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.getCompleted();
    }

    @Test
    public void exportingTwoOfThreePagesWritesAnEpubAndOffersItToShare() throws Exception {
        PageItem first = savedPage("https://example.com/a", "Tea & Toast", "<p>Alpha text</p>");
        savedPage("https://example.com/b", "Skipped", "<p>Beta text</p>");
        PageItem third = savedPage("https://example.com/c", "Third", "<p>Gamma text</p>");

        // The second page is saved but not chosen, so the archive must hold only the first and
        // third chapters.
        assertEquals(Boolean.TRUE, export(Arrays.asList(first, third)));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/epub+zip", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is named after the first chosen page's title and URL-encoded, so "Tea & Toast"
        // becomes Tea%20%26%20Toast.
        assertEquals("content://com.cydanor.app.fileprovider/exports/Tea%20%26%20Toast.epub", uri.toString());

        ZipInputStream zip = new ZipInputStream(activity.getContentResolver().openInputStream(uri));
        Map<String, String> epub = new LinkedHashMap<>();
        List<Integer> methods = new ArrayList<>();
        // Reads each entry in archive order. The LinkedHashMap keeps the name order, and a
        // parallel list keeps each entry's compression method.
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            zip.transferTo(bytes);
            epub.put(entry.getName(), bytes.toString("UTF-8"));
            methods.add(entry.getMethod());
        }
        String one = "OEBPS/chapter" + first.id + ".xhtml";
        String three = "OEBPS/chapter" + third.id + ".xhtml";
        assertEquals(Arrays.asList("mimetype", "META-INF/container.xml", "OEBPS/content.opf", one, three,
                "OEBPS/references.xhtml", "OEBPS/toc.ncx"), new ArrayList<>(epub.keySet()));
        assertEquals("application/epub+zip", epub.get("mimetype"));
        // The mimetype entry is stored uncompressed, as EPUB readers expect; the rest are deflated.
        assertEquals(ZipEntry.STORED, (int) methods.get(0));
        assertEquals(ZipEntry.DEFLATED, (int) methods.get(1));
        String opf = epub.get("OEBPS/content.opf");
        assertTrue(opf.contains("<dc:title>Tea &amp; Toast</dc:title>"));
        // The spine follows the chosen order, so the first page's chapter comes before the third
        // page's.
        assertTrue(opf.indexOf("<itemref idref=\"chapter" + first.id) < opf.indexOf("<itemref idref=\"chapter" + third.id));
        String ncx = epub.get("OEBPS/toc.ncx");
        assertTrue(ncx.indexOf("<text>Tea &amp; Toast</text>") < ncx.indexOf("<text>Third</text>"));
        // playOrder counts from 1 in chosen order, so the third saved page, which was chosen
        // second, gets 2.
        assertTrue(ncx.contains("<navPoint id=\"chapter" + third.id + "\" playOrder=\"2\">"));
        assertTrue(epub.get(one).contains("<p>Alpha text</p>"));
        assertTrue(epub.get(three).contains("<p>Gamma text</p>"));
        // The references page lists the source URLs of the exported pages.
        assertTrue(epub.get("OEBPS/references.xhtml").contains("https://example.com/c"));
        // The flag is cleared again once the export ends.
        assertFalse(PolicyHolder.exporting);
    }

    @Test
    public void noPagesOrAnExportAlreadyRunningIsRefused() throws Exception {
        // An empty list is refused and leaves the flag unset.
        assertEquals(Boolean.FALSE, export(Collections.emptyList()));
        assertFalse(PolicyHolder.exporting);
        // With the flag forced on, even a valid one-page export is refused, and no chooser is
        // started.
        PolicyHolder.exporting = true;
        PageItem page = savedPage("https://example.com/a", "A", "<p>A</p>");
        assertEquals(Boolean.FALSE, export(Collections.singletonList(page)));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
