/*
 * Draws the enter-link sheet and checks what is typed. The field's text lives in a MutableState
 * remembered in the composer and starts empty. The add button passes that text to addLink, which
 * checks the scheme, stores the page, refreshes the view model's list and may open the page. Only
 * a successful add clears the field, hides the sheet and scrolls the list to its first item. A
 * rejected link leaves the sheet open with the text intact.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.cydanor.app.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The home screen's enter-link sheet: a field for the link (the action_input_link placeholder
 * while empty); add adds it as a new page and closes the sheet, cancel closes it.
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
        // The page is added through viewModel.repository, and the whole list is then reloaded from
        // BookRepository.getAllPages rather than appended to.
        PageItem page = BookRepository.addPage(viewModel.repository, url, 0);
        viewModel.updatePages(BookRepository.getAllPages());
        if ((Boolean) settings.autoOpenReaderWhenAddLink.getValue()) {
            // open receives the new page's id.
            open.invoke(page.id);
        }
        return true;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        Object field = c.rememberedValue();
        // The state is created only while the slot is EMPTY, so typed text survives recomposition.
        if (field == ComposerConstants.EMPTY) {
            field = ScrollUtil.mutableStateOf("", SnapshotPolicy.DEFAULT);
            c.updateRememberedValue(field);
        }
        MutableState link = (MutableState) field;
        // An empty field shows the placeholder string, while the state itself stays empty.
        String text = (String) link.getValue();
        TextHelper.text(text.isEmpty() ? StringResources.getString(R.string.action_input_link, c) : text,
                ModifierCompanion.INSTANCE.then(new ViewerWidgets.ValueElement(value -> {
                    link.setValue((String) value);
                    return kotlin.Unit.INSTANCE;
                })), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        ViewerWidgets.button(c, StringResources.getString(R.string.action_add, c), () -> {
            if (addLink((String) link.getValue(), context, viewModel, settings, open)) {
                link.setValue("");
                visible.setValue(Boolean.FALSE);
                // Runs only after a successful add, bringing index 0 of the list into view.
                listState.scrollToItem(0);
            }
            return kotlin.Unit.INSTANCE;
        });
        ViewerWidgets.button(c, StringResources.getString(R.string.action_cancel, c), () -> {
            visible.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
