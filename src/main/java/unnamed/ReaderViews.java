package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cydanor.app.R;

import java.util.function.Consumer;

import kotlin.Unit;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/**
 * The reader's WebViews: the reader (the article), a real view made once per place, and the
 * hidden page view that extracts a page's article; and the page's dialogs.
 */
public final class ReaderViews {
    private ReaderViews() {
    }

    /**
     * The reader: once the page's content.html is read, a PagingWebView made by WebViewFactory
     * holds the reader page (res/raw/cydanor_reader.html), and WebViewSettingsUpdater sends it
     * the article and the reader settings. onSelection receives the view. The page script's
     * calls reach the viewer (load carries its PageViewModel): exit closes, a tap toggles the
     * controls, the progress panel, the mode switch, the image viewer and a clicked link's sheet
     * change the view model's state, and progress goes to the caller's bridge.
     */
    public static void readerContent(PageItem page, ReaderMode mode, boolean loading, ReaderStyle style, Block load, ActionCallback onClose,
            Block onSelection, ActionCallback onPageBack, ActionCallback onPageForward, ActionCallback onRestoreMode, ActionCallback onTap,
            Function2 onMeasured, Block onSelectionChange, Block onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1093468232);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // load must be a ViewModelPageLambda; any other Block fails this cast.
        PageViewModel viewModel = ((ViewModelPageLambda) load).viewModel;
        Object cachedStates = composer.rememberedValue();
        // The four states are remembered together and read by index below, so their order must
        // match the list in the comment.
        if (cachedStates == ComposerConstants.EMPTY) {
            // Script ready (loading enabled), last sent content, last sent settings, render process gone.
            cachedStates = new MutableState[]{new SnapshotState(Boolean.FALSE, null), new SnapshotState(null, null),
                    new SnapshotState(null, null), new SnapshotState(Boolean.FALSE, null)};
            composer.updateRememberedValue(cachedStates);
        }
        MutableState[] states = (MutableState[]) cachedStates;
        Object readerPage = composer.rememberedValue();
        if (readerPage == ComposerConstants.EMPTY) {
            // Read once: the factory uses it only when it makes the view.
            readerPage = PageWebViewClient.rawText(context, R.raw.cydanor_reader);
            composer.updateRememberedValue(readerPage);
        }
        // Nothing is composed until content is read, so the WebView is made only once content
        // exists.
        if (page.content() != null) {
            // Built on every composition, so a changed setting reaches the update block on the
            // next pass.
            ReaderSettingsSnapshot snapshot = ((ReaderSettings) ReaderSettings.lock.getInstance(context)).buildSnapshot(Boolean.FALSE);
            Block update = new WebViewSettingsUpdater(snapshot.backgroundColorInt, mode, snapshot, page, ChapterLoader.INSTANCE,
                    states[0], states[1], states[2]);
            ActionCallback progressPanel = () -> {
                // With mask 0 all three given values apply: settings and results close, and the
                // slider opens.
                viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), false, false, true, 0));
                return Unit.INSTANCE;
            };
            ActionCallback switchMode = () -> {
                // Any mode other than READ switches to READ.
                viewModel.setMode(viewModel.getViewMode() == ReaderMode.READ ? ReaderMode.WEB : ReaderMode.READ);
                return Unit.INSTANCE;
            };
            Function2 imageViewer = (src, bounds) -> {
                viewModel.imageViewerState.setValue(new ImageViewerState(true, (String) src, (RectF) bounds));
                return Unit.INSTANCE;
            };
            Block onLink = link -> {
                // The link is stored before the sheet opens, so the sheet never shows the previous
                // link.
                viewModel.linkText.setValue(link);
                viewModel.sheetState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            // update goes both to the factory and to AndroidView, which runs it after the view is
            // made and again when it recomposes. viewModel.bridge must already be set, as
            // ReaderScreen does, or reading jsHost fails.
            AndroidView_androidKt.AndroidView(new WebViewFactory(snapshot.backgroundColorInt, onSelection, viewModel.bridge.jsHost, onClose, onTap,
                    progressPanel, imageViewer, page, (String) readerPage, onLink, states[3],
                    () -> Unit.INSTANCE, update, states[0], switchMode), modifier, update, composer, 0);
        }
        composer.end(false);
    }

    /**
     * The hidden page view (ReaderWebSetup mode 0) for ReaderHost's current page: a view made for
     * each page loads its address, and the extractor's article comes back through its
     * AndroidBridge. Nothing is shown while no page is being extracted.
     */
    public static void pageExtractor(Composer composer) {
        ReaderHost host = ReaderHost.INSTANCE;
        PageItem item = host.currentItem();
        // Keyed by the page id, so a new page gets a fresh group and a new view rather than the
        // old one.
        composer.startReplaceGroup(item == null ? 0 : item.id.hashCode());
        if (item != null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            ArticleParser parser = (ArticleParser) ArticleParser.lock.getInstance(context);
            String url = item.getUrl();
            // The factory runs once per view, so the address loads once per page; the update block
            // below does nothing.
            AndroidView_androidKt.AndroidView(viewContext -> {
                WebView webView = (WebView) new ReaderWebSetup(host, url, parser, 0).invoke(viewContext);
                webView.loadUrl(url);
                return webView;
            }, ModifierCompanion.INSTANCE, view -> Unit.INSTANCE, composer, 0);
        }
        composer.end(false);
    }

    /**
     * The page's dialogs: the title editor while editing is on, whose confirm saves the edited
     * title through BookRepository.updatePage, and, while dialogVisible is on, the offer of the
     * article that the browser view found, whose confirm applies it (PageActionTask 3).
     */
    public static void pageDialogs(PageViewModel viewModel, PageItem page, Composer composer) {
        MutableState text = viewModel.editingText;
        dialog(composer, (Boolean) viewModel.editing.getValue(), R.string.reading_edit_title, c -> TextHelper.text((String) text.getValue(),
                ModifierCompanion.INSTANCE.then(new ViewerWidgets.ValueElement(value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                })), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070), () -> {
            // The title is set before updatePage so the stored page carries it; editing ends only
            // after the save call returns.
            page.titleState.setValue(text.getValue());
            viewModel.repository.updatePage(page);
            viewModel.setEditing(false);
            return Unit.INSTANCE;
        }, () -> {
            viewModel.setEditing(false);
            return Unit.INSTANCE;
        });
        // No field: this dialog shows only its title and its buttons.
        dialog(composer, (Boolean) viewModel.dialogVisible.getValue(), R.string.reading_apply_article, c -> {
        }, new PageActionTask(viewModel, page, 3), () -> {
            viewModel.setDialogVisible(false);
            return Unit.INSTANCE;
        });
    }

    /** A dialog while visible: its title, its field, confirm, and cancel, which is also its dismiss. */
    private static void dialog(Composer composer, boolean visible, int title, Consumer<Composer> field, ActionCallback onConfirm,
            ActionCallback onCancel) {
        // Keyed by the title while shown, so the two dialogs keep separate slots; a hidden dialog
        // leaves an empty group.
        composer.startReplaceGroup(visible ? title : 0);
        if (visible) {
            // onCancel is also the dismiss request, so closing the dialog any other way also
            // cancels.
            StreamUtils.alertDialog(onCancel, (c, changed) -> {
                ViewerWidgets.button((Composer) c, StringResources.getString(R.string.action_confirm, (Composer) c), onConfirm);
                return Unit.INSTANCE;
            }, null, (c, changed) -> {
                ViewerWidgets.button((Composer) c, StringResources.getString(R.string.action_cancel, (Composer) c), onCancel);
                return Unit.INSTANCE;
            }, null, (Function2) (c, changed) -> {
                TextHelper.text(StringResources.getString(title, (Composer) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                        131070);
                return Unit.INSTANCE;
            }, (Function2) (c, changed) -> {
                field.accept((Composer) c);
                return Unit.INSTANCE;
            }, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.end(false);
    }
}
