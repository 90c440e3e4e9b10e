package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The page viewer's bottom toolbar: the progress in percent (opens the slider), the settings
 * panel and the switch to the page's web view.
 */
public final class ToolbarContent implements Function3<Object, Object, Object, Object> {
    public final float progress;
    public final PageViewModel viewModel;
    public final ActionCallback closeAction;
    public final Context context;
    public final PageItem page;
    public final ScopeLauncher scope;

    public ToolbarContent(float progress, PageViewModel viewModel, ActionCallback closeAction, Context context, PageItem page, ScopeLauncher scope) {
        this.progress = progress;
        this.viewModel = viewModel;
        this.closeAction = closeAction;
        this.context = context;
        this.page = page;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ViewerWidgets.node(c, -557362026, ModifierCompanion.INSTANCE, () -> {
            ViewerWidgets.button(c, Math.round(progress * 100) + "%", () -> {
                viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), false, false, true, 0));
                return Unit.INSTANCE;
            });
            ViewerWidgets.button(c, "Aa", () -> {
                viewModel.searchQueryState.setValue(SearchQuery.copy(viewModel.getSearchQuery(), true, false, false, 0));
                return Unit.INSTANCE;
            });
            ViewerWidgets.button(c, "WWW", () -> {
                viewModel.setMode(ReaderMode.WEB);
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
