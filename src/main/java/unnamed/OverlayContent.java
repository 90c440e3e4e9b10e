/*
 * Composes the reader's top bar as one ViewerWidgets node holding, in order: back, the page title,
 * the search opener, three page actions, then the primary and secondary actions. The three page
 * actions share PageActionTask and differ only in its kind. The search opener writes true into the
 * view model's searchPanelState. The caller's close, primary and secondary callbacks are attached
 * as given. invoke must get a Composer as its second argument; visibilityScope and changed are not
 * read.
 */
package unnamed;

import android.content.Context;

import com.cydanor.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page viewer's top overlay: the page title, close, the search bar opener, the page's actions
 * (open in browser, desktop site, edit title) and the primary and secondary actions.
 */
public final class OverlayContent implements Function3<Object, Object, Object, Object> {
    public final PageViewModel viewModel;
    public final ActionCallback closeAction;
    public final PageItem page;
    public final Context context;
    public final ScopeLauncher scope;
    public final ActionCallback primaryAction;
    public final ActionCallback secondaryAction;

    public OverlayContent(PageViewModel viewModel, ActionCallback closeAction, PageItem page, Context context, ScopeLauncher scope,
            ActionCallback primaryAction, ActionCallback secondaryAction) {
        this.viewModel = viewModel;
        this.closeAction = closeAction;
        this.page = page;
        this.context = context;
        this.scope = scope;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // All children are emitted inside this lambda, so they are laid out within the single node
        // made under this fixed key.
        ViewerWidgets.node(c, -1877056417, ModifierCompanion.INSTANCE, () -> {
            ViewerWidgets.button(c, "←", closeAction);
            TextHelper.text(page.getTitle(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            ViewerWidgets.button(c, "⌕", () -> {
                // This button only opens the panel; it never writes false.
                viewModel.searchPanelState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
            // The kind chooses the action: 0 opens in the browser, 1 the desktop site, 2 edits the
            // title, matching the labels. Reordering labels without their kinds would pair them
            // wrongly.
            ViewerWidgets.button(c, StringResources.getString(R.string.reading_open_in_browser, c), new PageActionTask(viewModel, page, 0));
            ViewerWidgets.button(c, StringResources.getString(R.string.reading_desktop_site, c), new PageActionTask(viewModel, page, 1));
            ViewerWidgets.button(c, StringResources.getString(R.string.reading_edit_title, c), new PageActionTask(viewModel, page, 2));
            // Glyph labels; the callbacks are the ones passed to the constructor.
            ViewerWidgets.button(c, "★", primaryAction);
            ViewerWidgets.button(c, "⋯", secondaryAction);
        });
        return Unit.INSTANCE;
    }
}
