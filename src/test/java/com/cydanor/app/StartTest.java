/*
 * Starts MainActivity under Robolectric and checks what startup leaves behind: the
 * CydanorApplication instance, an app.db file holding the pages and page_images tables, a composed
 * root in the Compose host, and edge-to-edge window settings.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.AppContent;
import unnamed.BarScrims;
import unnamed.ComposeHostView;
import unnamed.StorageLocator;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startCreatesAppDatabaseAndComposesRoot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof CydanorApplication);

        File db = new File(StorageLocator.INSTANCE.baseDir(activity), "app.db");
        assertTrue(db.exists());
        // Opened read-only through the platform SQLite API rather than WCDB; try-with-resources
        // closes both the cursor and the database.
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor tables = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN ('pages', 'page_images')", null)) {
            // A count of 2 means both named tables exist.
            assertEquals(2, tables.getCount());
        }

        ComposeHostView host = ComposeHostView.of(activity);
        assertNotNull(host);
        // The host must already have composed the app's root content after setup.
        assertTrue(host.composer.composed(AppContent.ROOT));

        // Edge to edge for SDK 35: into cutouts, a clear status bar, the light scrim under the navigation bar.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // A status bar colour of 0 is fully transparent.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertEquals(BarScrims.LIGHT, activity.getWindow().getNavigationBarColor());
    }
}
