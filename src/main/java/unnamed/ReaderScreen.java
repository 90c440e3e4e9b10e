package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.features.reading.ReaderBridge;

import kotlin.Unit;

/**
 * The reader screen (OffsetFactory.readerScreen): once the page's content.html is read (and its
 * last-read time stamped) it is shown in a PagingWebView made by WebViewFactory, with the reader
 * settings sent to the page by WebViewSettingsUpdater. The bridge carries the screen's handlers
 * for the page script; back runs onBackRequest.
 */
public final class ReaderScreen {
    private ReaderScreen() {
    }

    public static void show(PageItem item, ActionCallback onBackRequest, Block onLinkClick, ActionCallback onSaveLink,
            ActionCallback onReadLink, Modifier modifier, ScrollPosition scrollState, ReaderBridge bridge, Composer composer, int changed) {
        composer.startRestartGroup(-1530421907);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object cachedModel = composer.rememberedValue();
        if (cachedModel == empty) {
            cachedModel = new PageViewModel(context);
            composer.updateRememberedValue(cachedModel);
        }
        PageViewModel viewModel = (PageViewModel) cachedModel;
        Object cachedStates = composer.rememberedValue();
        if (cachedStates == empty) {
            // Script ready (loading enabled), last sent content, last sent settings, render process gone.
            cachedStates = new MutableState[]{new SnapshotState(Boolean.FALSE, null), new SnapshotState(null, null),
                    new SnapshotState(null, null), new SnapshotState(Boolean.FALSE, null)};
            composer.updateRememberedValue(cachedStates);
        }
        MutableState[] states = (MutableState[]) cachedStates;
        // Reads content.html in the background (when the page has none yet) and stamps lastReadAt.
        StreamUtils.launchedEffect(composer, new PageReadTimestampCoroutine(viewModel, item, null, 0), item.id);
        EpubWriter.installBackHandler(true, onBackRequest, composer, 0);
        String content = item.content();
        if (content != null) {
            ReaderSettings settings = (ReaderSettings) ReaderSettings.lock.getInstance(context);
            ReaderSettingsSnapshot snapshot = settings.buildSnapshot(Boolean.FALSE);
            Block update = new WebViewSettingsUpdater(snapshot.backgroundColorInt, ReaderMode.READ, snapshot, item, ChapterLoader.INSTANCE,
                    states[0], states[1], states[2]);
            ActionCallback none = () -> Unit.INSTANCE;
            ActionCallback switchMode = () -> bridge.settings.invoke(null);
            Block configure = view -> Unit.INSTANCE;
            androidx.compose.ui.viewinterop.a.a(new WebViewFactory(snapshot.backgroundColorInt, configure, bridge.jsHost, bridge.onBack,
                    bridge.onToggleNav, bridge.onSwitchMode, bridge.progressListener, item, content, onLinkClick, states[3], none,
                    update, states[0], switchMode), modifier, update, composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderScreenInvoker(item, onBackRequest, onLinkClick, onSaveLink, onReadLink, modifier, scrollState, bridge, changed);
        }
    }
}
