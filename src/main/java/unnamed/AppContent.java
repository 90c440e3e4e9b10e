package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.features.reading.ReaderBridge;
import com.cydanor.app.repository.database.entity.DBPageEntity;
import com.cydanor.app.repository.database.entity.PageEntity;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.orm.Field;

import kotlin.Unit;

/**
 * The app's root composable, set by MainActivity as the content of its ComposeHostView: the home
 * scaffold (VersionCheckUi.VersionCheck) until it opens a page, then the reader for that page
 * (ReaderScreenInvoker); back from the reader returns home. The reader's progress is saved, and a
 * link opened from it goes to the browser. The home's menu button (HomeTopBar.OPEN_PROFILE) opens
 * the profile (UiUtils.ProfileSettings), whose back returns home. Beside every screen, the hidden
 * page view extracts the article of the page that ReaderHost holds.
 */
public final class AppContent implements Function2 {
    public static final ComposeBlock ROOT = new ComposeBlock(-1350283531, new AppContent(), false);

    private AppContent() {
    }

    /** The saved page with id, or null. */
    static PageItem findPage(Object id) {
        // A linear scan of every saved page. Null means no match, and storing it keeps the home
        // screen shown.
        for (Object page : BookRepository.getAllPages()) {
            if (((PageItem) page).id.equals(id)) {
                return (PageItem) page;
            }
        }
        return null;
    }

    /** The reading progress the page script reports: kept on the page and in its row. */
    static Object saveProgress(PageItem page, float progress) {
        // The float progress is widened to double for the state.
        page.progressState.setValue((double) progress);
        PageEntity entity = new PageEntity();
        // Only the progress column is written, and only to the row whose id matches page.id.
        entity.setProgress(progress);
        ((Database) AppDatabaseHolder.provider.get().database).updateObject(entity, new Field[]{DBPageEntity.progress}, "pages",
                DBPageEntity.id.eq(page.id));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        composer.startReplaceGroup(1914516012);
        // Two remembered slots in fixed order: the open page, then whether the profile is open.
        // Their order must stay the same across compositions.
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(slot);
        }
        MutableState openPage = (MutableState) slot;
        Object profileSlot = composer.rememberedValue();
        if (profileSlot == ComposerConstants.EMPTY) {
            profileSlot = ScrollUtil.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(profileSlot);
        }
        MutableState profileOpen = (MutableState) profileSlot;
        PageItem page = (PageItem) openPage.getValue();
        // An open page takes precedence; while the reader shows, the profile flag is ignored.
        if (page == null && (Boolean) profileOpen.getValue()) {
            // Keys 1, 2 and 3 put the three screens in separate groups, so switching screens drops
            // the old screen's remembered state.
            composer.startReplaceGroup(3);
            ActionCallback home = () -> {
                profileOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            // System back on the profile goes home, the same as the profile's own back.
            CommonUi.backHandler(true, home, composer, 0);
            UiUtils.ProfileSettings(home, composer, 0);
        } else if (page == null) {
            composer.startReplaceGroup(1);
            // OPEN_PROFILE is provided only around the home screen; endProviders must close it
            // before the group ends.
            composer.startProviders(new ValueSpec[]{HomeTopBar.OPEN_PROFILE.provides((ActionCallback) () -> {
                profileOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            })});
            VersionCheckUi.VersionCheck(ModifierCompanion.INSTANCE, id -> {
                // An id with no saved page stores null, so home stays shown.
                openPage.setValue(findPage(id));
                return Unit.INSTANCE;
            }, null, composer, 0);
            composer.endProviders();
        } else {
            composer.startReplaceGroup(2);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ActionCallback back = () -> {
                openPage.setValue(null);
                return Unit.INSTANCE;
            };
            ActionCallback none = () -> Unit.INSTANCE;
            // The bridge's progress goes to this page. The callbacks the app content does not use
            // get no-ops.
            ReaderBridge bridge = new ReaderBridge(context, progress -> saveProgress(page, (Float) progress), back, null, none, none, null,
                    (src, rect) -> Unit.INSTANCE);
            Block openLink = link -> new ReaderActionLambda((String) link, bridge).call();
            new ReaderScreenInvoker(page, back, openLink, none, none, ModifierCompanion.INSTANCE, new ScrollPosition(0), bridge, 0)
                    .invoke(composer, 0);
        }
        // Closes the screen group opened by the branch. pageExtractor then runs outside it, beside
        // every screen.
        composer.end(false);
        ReaderViews.pageExtractor(composer);
        // Closes the group opened at the top with key 1914516012.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
