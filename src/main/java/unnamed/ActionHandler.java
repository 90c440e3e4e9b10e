package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The home list's content: one item per page, showing its title. A click opens the page (gives
 * its id to open and its pending images to load), or in select mode selects or deselects it; a
 * long click enters select mode and selects or deselects it.
 */
public final class ActionHandler implements Block {
    public final List pages;
    public final ReaderViewModel viewModel;
    public final Block open;
    public final Context context;
    public final Block load;

    public ActionHandler(List pages, ReaderViewModel viewModel, Block open, Context context, Block load) {
        this.pages = pages;
        this.viewModel = viewModel;
        this.open = open;
        this.context = context;
        this.load = load;
    }

    @Override
    public Object invoke(Object listScope) {
        ListScope scope = (ListScope) listScope;
        // page.id is each item's key, so a page id should appear only once in pages.
        for (Object item : pages) {
            PageItem page = (PageItem) item;
            scope.item(page.id, null, (itemScope, composer, changed) -> {
                ItemElement element = new ItemElement(() -> {
                    // In select mode a click only toggles the page and never opens it.
                    if (viewModel.isSearchVisible()) {
                        viewModel.toggleSelection(page.id);
                    } else {
                        // open gets the id before load gets the page.
                        open.invoke(page.id);
                        load.invoke(page);
                    }
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    // Select mode is always switched on before the toggle, so a long click outside
                    // select mode starts it with this page toggled.
                    viewModel.searchVisible.setValue(Boolean.TRUE);
                    viewModel.toggleSelection(page.id);
                    return kotlin.Unit.INSTANCE;
                });
                TextHelper.text(page.getTitle(), ModifierCompanion.INSTANCE.then(element), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The item's click and long click (Compose's combinedClickable). */
    public static final class ItemElement implements SemanticsElement {
        public final Function0<?> onClick;
        public final Function0<?> onLongClick;

        public ItemElement(Function0<?> onClick, Function0<?> onLongClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public Function0<?> getOnClick() {
            return onClick;
        }

        @Override
        public Function0<?> getOnLongClick() {
            return onLongClick;
        }
    }
}
