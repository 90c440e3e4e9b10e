package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.cydanor.app.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's menu sheet (HomeActionMenuCallbacks' actions): paste link adds the
 * clipboard's link as a new page, select enters select mode; each closes the sheet.
 */
public final class SheetLambda implements SheetContentBlock {
    public final ReaderViewModel viewModel;
    public final BookRepository repository;
    public final SettingsStore settings;
    public final Block open;
    public final CoroutineScope scope;
    public final MutableState visible;
    public final ListState listState;

    public SheetLambda(ReaderViewModel viewModel, BookRepository repository, SettingsStore settings, Block open, CoroutineScope scope,
            MutableState visible, ListState listState) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.settings = settings;
        this.open = open;
        this.scope = scope;
        this.visible = visible;
        this.listState = listState;
    }

    /**
     * Adds link as a new page when it is a web link: reloads the list and, with
     * autoOpenReaderWhenAddLink on, opens the page. Anything else gives toast_invalid_link and false.
     */
    public static boolean addLink(String link, Context context, ReaderViewModel viewModel, SettingsStore settings, Block open) {
        String url = link == null ? "" : link.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Toast.makeText(context, context.getString(R.string.toast_invalid_link), Toast.LENGTH_SHORT).show();
            return false;
        }
        PageItem page = BookRepository.addPage(viewModel.repository, url, 0);
        viewModel.updatePages(BookRepository.getAllPages());
        if ((Boolean) settings.autoOpenReaderWhenAddLink.getValue()) {
            open.invoke(page.id);
        }
        return true;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        HomeActionMenuCallbacks callbacks = new HomeActionMenuCallbacks(() -> {
            CharSequence text = new Qualifier().getText(context);
            if (addLink(text == null ? null : text.toString(), context, viewModel, settings, open)) {
                listState.scrollToItem(0);
            }
            visible.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, null, () -> {
            viewModel.searchVisible.setValue(Boolean.TRUE);
            visible.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        ViewerWidgets.button(c, StringResources.getString(R.string.action_paste_link, c), callbacks.onPasteLinkClick);
        ViewerWidgets.button(c, StringResources.getString(R.string.action_select, c), callbacks.onSelectClick);
        return kotlin.Unit.INSTANCE;
    }
}
