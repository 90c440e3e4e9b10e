/*
 * Builds the select-mode panel's four buttons from the captured view model, context and page list.
 * A coroutine scope is created from the composer on the first run, kept in the composition and
 * reused by the export button. Delete and export each take a copy of viewModel.selectedPages
 * before acting on it, while share filters items by getSelectedIds.
 */
package unnamed;

import android.content.Context;

import com.cydanor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's select-mode panel: select all / deselect all, delete the selected pages to
 * the trash (leaving select mode), share the selected pages' links and export them as an EPUB.
 */
public final class SearchPanelLambda implements Function2 {
    public final ReaderViewModel viewModel;
    public final Context context;
    public final MutableState state;
    public final List items;
    public final BookRepository repository;
    public final Block onDismiss;

    public SearchPanelLambda(ReaderViewModel viewModel, Context context, MutableState state, List items, BookRepository repository, Block onDismiss) {
        this.viewModel = viewModel;
        this.context = context;
        this.state = state;
        this.items = items;
        this.repository = repository;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object cachedScope = c.rememberedValue();
        // The scope is made only when the slot still holds EMPTY, so recompositions reuse the same
        // holder instead of creating a new scope each time.
        if (cachedScope == ComposerConstants.EMPTY) {
            cachedScope = new ScopeHolder(CoroutineUtils.createScope(c));
            c.updateRememberedValue(cachedScope);
        }
        ScopeLauncher scope = ((ScopeHolder) cachedScope).scope;
        // The label flips with the selection: when every visible page is selected, the button
        // reads deselect all. Kind 5 of SearchStateAction handles the click either way.
        int selectAll = viewModel.areAllVisibleSelected() ? R.string.status_deselect_all : R.string.status_select_all;
        ViewerWidgets.button(c, StringResources.getString(selectAll, c), new SearchStateAction(viewModel, 5));
        ViewerWidgets.button(c, StringResources.getString(R.string.action_delete, c), () -> {
            DeleteFileAction delete = new DeleteFileAction(items, context, viewModel);
            // The loop runs over a copy, so its list stays fixed even if a deletion changes
            // selectedPages. Kind 3 afterwards leaves select mode.
            for (Object id : new ArrayList((List) viewModel.selectedPages.getValue())) {
                delete.invoke(id);
            }
            new SearchStateAction(viewModel, 3).call();
            return kotlin.Unit.INSTANCE;
        });
        ViewerWidgets.button(c, StringResources.getString(R.string.action_share_link, c), () -> {
            StringBuilder links = new StringBuilder();
            for (Object item : items) {
                PageItem page = (PageItem) item;
                if (viewModel.getSelectedIds().contains(page.id)) {
                    // Links are joined by newlines in the order of items, not the order of
                    // selection. With no match the builder stays empty, and nothing is shared.
                    links.append(links.length() == 0 ? "" : "\n").append(page.getUrl());
                }
            }
            if (links.length() != 0) {
                CoroutineUtils.share(context, links.toString());
            }
            return kotlin.Unit.INSTANCE;
        });
        ViewerWidgets.button(c, StringResources.getString(R.string.action_export_epub, c), () -> {
            List ids = new ArrayList((List) viewModel.selectedPages.getValue());
            // The ids are copied at click time, so the export task works on the selection as it
            // stood when the button was pressed.
            LaunchUtils.launch(scope, null, new CoroutineTask(ids, context, items, null, null, 7), 3);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
