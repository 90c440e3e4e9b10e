package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.features.reading.ReaderBridge;

import kotlin.Unit;

/**
 * The app's root composable, set by MainActivity as the content of its ComposeHostView: the home
 * scaffold (VersionCheckUi.VersionCheck) until it opens a page, then the reader for that page
 * (ReaderScreenInvoker); back from the reader returns home.
 */
public final class AppContent implements Function2 {
    public static final ComposeBlock ROOT = new ComposeBlock(-1350283531, new AppContent(), false);

    private AppContent() {
    }

    /** The saved page with id, or null. */
    static PageItem findPage(Object id) {
        for (Object page : BookRepository.getAllPages()) {
            if (((PageItem) page).id.equals(id)) {
                return (PageItem) page;
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        composer.startReplaceGroup(1914516012);
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = ScrollUtil.mutableStateOf(null, SnapshotPolicy.DEFAULT);
            composer.updateRememberedValue(slot);
        }
        MutableState openPage = (MutableState) slot;
        PageItem page = (PageItem) openPage.getValue();
        if (page == null) {
            composer.startReplaceGroup(1);
            VersionCheckUi.VersionCheck(ModifierCompanion.INSTANCE, id -> {
                openPage.setValue(findPage(id));
                return Unit.INSTANCE;
            }, null, composer, 0);
        } else {
            composer.startReplaceGroup(2);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ActionCallback back = () -> {
                openPage.setValue(null);
                return Unit.INSTANCE;
            };
            ActionCallback none = () -> Unit.INSTANCE;
            ReaderBridge bridge = new ReaderBridge(context, progress -> Unit.INSTANCE, back, null, none, none, null, (src, rect) -> Unit.INSTANCE);
            new ReaderScreenInvoker(page, back, link -> Unit.INSTANCE, none, none, ModifierCompanion.INSTANCE, new ScrollPosition(0), bridge, 0)
                    .invoke(composer, 0);
        }
        composer.end(false);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
