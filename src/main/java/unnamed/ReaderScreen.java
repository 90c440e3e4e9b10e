package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.features.reading.ReaderBridge;

/**
 * The reader screen (OffsetFactory.readerScreen): the page viewer (VectorMath.renderViewer) on a
 * PageViewModel that keeps the caller's bridge for the page script. The page's content.html is
 * read in the background and its last-read time stamped; back runs onBackRequest. A clicked link
 * goes to onLinkClick when opened, and onSaveLink runs once it is saved as a new page.
 */
public final class ReaderScreen {
    private static final ViewerConfig CONFIG = new ViewerConfig();

    private ReaderScreen() {
    }

    public static void show(PageItem item, ActionCallback onBackRequest, Block onLinkClick, ActionCallback onSaveLink,
            ActionCallback onReadLink, Modifier modifier, ScrollPosition scrollState, ReaderBridge bridge, Composer composer, int changed) {
        composer.startRestartGroup(-1530421907);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The view model is kept in the composition, so recomposition reuses it and its state
        // instead of making a new one and reading the page again.
        Object cachedModel = composer.rememberedValue();
        if (cachedModel == ComposerConstants.EMPTY) {
            cachedModel = new PageViewModel(context);
            composer.updateRememberedValue(cachedModel);
        }
        PageViewModel viewModel = (PageViewModel) cachedModel;
        // Set on every composition, so the page script always reaches the bridge from the latest
        // call.
        viewModel.bridge = bridge;
        // Reads content.html in the background (when the page has none yet) and stamps lastReadAt.
        StreamUtils.launchedEffect(composer, new PageReadTimestampCoroutine(viewModel, item, null, 0), item.id);
        EpubWriter.installBackHandler(true, onBackRequest, composer, 0);
        VectorMath.renderViewer(item, onBackRequest, onLinkClick, onSaveLink, onReadLink, modifier, CONFIG, viewModel, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means nothing read here can restart it; otherwise the restart re-runs show
        // with the same arguments.
        if (scope != null) {
            scope.block = new ReaderScreenInvoker(item, onBackRequest, onLinkClick, onSaveLink, onReadLink, modifier, scrollState, bridge, changed);
        }
    }
}
