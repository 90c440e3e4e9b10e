/*
 * Exercises the started app's home screen through ComposeHostView, finding nodes by their shown
 * text and calling their click, long-click and value handlers. The tests cover the empty message,
 * ordering with trashed pages hidden, search, select mode with share and delete, a clipboard link
 * offered at startup, and an optional update prompt dismissed with Later. Steps that change state
 * idle the main looper before texts are read, and steps that wait on database work use
 * TestStores.settle.
 */
package com.cydanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.Analytics;
import unnamed.AppHolder;
import unnamed.BookRepository;
import unnamed.ComposeHostView;
import unnamed.LayoutNode;
import unnamed.PageItem;
import unnamed.SettingsStore;
import unnamed.UpdatePrompt;
import unnamed.VersionInfo;
import unnamed.VersionPolicy;
import unnamed.VersionType;

/** The home screen of the started app, driven through its handlers found by their texts. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String APPLE = "https://example.com/apple";
    private static final String BANANA = "https://example.com/banana";


    @Test
    public void emptyHomeShowsTheEmptyMessage() {
        // With every page cleared, the home shows its empty message.
        TestStores.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeHostView.of(activity).texts().contains(activity.getString(R.string.home_empty)));
    }

    @Test
    public void listsSearchesSelectsDeletesAndShares() throws InterruptedException {
        // Pages are stored before the activity starts, so the first list already contains them.
        Database db = TestStores.openDatabase(RuntimeEnvironment.getApplication());
        BookRepository repository = BookRepository.lockPool.obtain(RuntimeEnvironment.getApplication());
        String apple = BookRepository.addPage(repository, APPLE, 0).id;
        String banana = BookRepository.addPage(repository, BANANA, 0).id;
        BookRepository.addPage(repository, "https://example.com/trashed", 2);
        PageEntity read = new PageEntity();
        // Reading banana a minute ahead of now puts it before apple.
        read.setLastReadAt(System.currentTimeMillis() + 60_000L);
        db.updateObject(read, new Field[]{DBPageEntity.lastReadAt}, "pages", DBPageEntity.id.eq(banana));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.of(activity);
        ShadowLooper.idleMainLooper();
        List<String> texts = host.texts();
        // indexOf returns -1 for a missing text, so this check needs banana to be present and
        // listed before apple.
        assertTrue(texts.indexOf(BANANA) >= 0 && texts.indexOf(BANANA) < texts.indexOf(APPLE));
        assertFalse(texts.contains("https://example.com/trashed"));

        // Search: the field shows the placeholder; a query narrows the list, leaving brings all back.
        host.click(activity.getString(R.string.a11y_search));
        ShadowLooper.idleMainLooper();
        // The search field is found by its placeholder and given "banana", which filters apple
        // out.
        host.changeValue(activity.getString(R.string.home_search_placeholder), "banana");
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains(APPLE));
        host.click(activity.getString(R.string.a11y_exit_search));
        ShadowLooper.idleMainLooper();
        assertTrue(host.texts().contains(APPLE) && host.texts().contains(BANANA));

        // Select mode: one by one, select all / deselect all, then delete to the trash.
        host.longClick(APPLE);
        ShadowLooper.idleMainLooper();
        host.click(activity.getString(R.string.status_select_all));
        ShadowLooper.idleMainLooper();
        host.click(activity.getString(R.string.status_deselect_all));
        ShadowLooper.idleMainLooper();
        host.click(APPLE);
        ShadowLooper.idleMainLooper();
        host.click(activity.getString(R.string.action_share_link));
        // Share starts a chooser that wraps a send intent whose text is the page URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(APPLE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        host.click(activity.getString(R.string.action_delete));
        // Deleting goes through the repository, so the test waits until apple leaves the screen;
        // the row stays, marked deleted with a time.
        TestStores.settle(() -> !host.texts().contains(APPLE));
        assertFalse(host.texts().contains(APPLE));
        PageEntity deleted = (PageEntity) db.getAllObjects(DBPageEntity.allFields(), "pages", DBPageEntity.id.eq(apple)).get(0);
        assertTrue(deleted.isDeleted() && deleted.getDeletedAt() != null);
    }

    /** With autoCheckPasteBoard on, a link on the clipboard is offered when the app comes up, and "Add" saves it. */
    @Test
    public void clipboardLinkIsOfferedAndAdded() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TestStores.openDatabase(app);
        // Clearing the cached settings instance means the earlier store cannot shadow the
        // preference written next.
        SettingsStore.instance = null;
        // commit writes synchronously, so the flag is stored before the activity starts.
        app.getSharedPreferences("cydanor_settings", Context.MODE_PRIVATE).edit().putBoolean("autoCheckPasteBoard", true).commit();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", " " + BANANA + " "));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = ComposeHostView.of(activity);
        String add = activity.getString(R.string.action_add);
        TestStores.settle(() -> host.texts().contains(BANANA));
        // The toast's action is the last "Add" shown (the empty home has its own "Add" button).
        LayoutNode action = null;
        // Walking every node keeps the last one whose text is Add.
        for (LayoutNode node : host.composer.allNodes()) {
            action = add.equals(node.getText()) ? node : action;
        }
        // findOnClick returns the node's click handler, which is called directly. The page is
        // saved asynchronously, hence the wait.
        action.findOnClick().invoke();
        TestStores.settle(() -> !BookRepository.getAllPages().isEmpty());
        assertEquals(BANANA, ((PageItem) BookRepository.getAllPages().get(0)).getUrl());
    }

    @Test
    public void optionalUpdatePromptLaterIsRemembered() {
        TestStores.reset();
        // An optional policy for version 9.9 makes the update alert appear when the activity
        // starts.
        AppHolder.versionInfo = new VersionInfo(new VersionPolicy(VersionType.OPTIONAL, new UpdatePrompt(true), "9.9"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ComposeHostView host = ComposeHostView.of(activity);
            String title = activity.getString(R.string.profile_update_alert_title);
            assertTrue(host.texts().contains(title));
            // Later hides the alert and stores 9.9 under version_update_acknowledged_key in
            // cydanor_version_check_prefs.
            host.click(activity.getString(R.string.profile_update_alert_later));
            ShadowLooper.idleMainLooper();
            assertFalse(host.texts().contains(title));
            assertEquals("9.9", Analytics.appContext.getSharedPreferences("cydanor_version_check_prefs", 0)
                    .getString("version_update_acknowledged_key", null));
            // A second start with the same policy finds 9.9 acknowledged and shows no alert.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(ComposeHostView.of(again).texts().contains(title));
        } finally {
            // versionInfo is static, so it is reset even when an assertion fails, keeping the
            // prompt out of other tests.
            AppHolder.versionInfo = null;
        }
    }
}
