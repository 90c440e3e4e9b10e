package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The page viewer an item's menu (EmptyStateContent's third kind) acts on: it keeps its theme and
 * hands each menu action, with the page, to onAction. No screen builds that kind yet.
 */
public class Viewer {
    public Theme theme;
    public Function2 onAction;

    public Theme getTheme() {
        return theme;
    }

    final void act(int action, PageItem page) {
        // With no handler set, the action is dropped.
        if (onAction != null) {
            onAction.invoke(action, page);
        }
    }
}

/** A viewer action on a value (ViewerBlock kind 1: the item's click). */
final class ViewerBlock implements Block {
    final Viewer viewer;
    final int kind;

    ViewerBlock(Viewer viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // All actions share one onAction: 0 to 2 for pages, 13 for the toggle, 100 + kind here and
        // 200 + kind for select. Kinds must stay below 100 to keep these ranges apart. A value
        // that is not a PageItem is passed as a null page.
        viewer.act(100 + kind, value instanceof PageItem ? (PageItem) value : null);
        return kotlin.Unit.INSTANCE;
    }
}

/** A viewer action on one page (kinds 0 to 2). */
final class PageAction implements ActionCallback {
    final Viewer viewer;
    final PageItem page;
    final int kind;

    PageAction(Viewer viewer, PageItem page, int kind) {
        this.viewer = viewer;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object call() {
        viewer.act(kind, page);
        return kotlin.Unit.INSTANCE;
    }
}

/** A viewer toggle with no page (kind 13). */
final class ToggleAction implements ActionCallback {
    final Viewer viewer;
    final int kind;

    ToggleAction(Viewer viewer, int kind) {
        this.viewer = viewer;
        this.kind = kind;
    }

    @Override
    public Object call() {
        viewer.act(kind, null);
        return kotlin.Unit.INSTANCE;
    }
}

/** Copies the page's link to the clipboard. */
final class ShareAction implements ActionCallback {
    final CoroutineScope scope;
    final Context context;
    final PageItem page;
    final int kind;

    ShareAction(CoroutineScope scope, Context context, PageItem page, int kind) {
        this.scope = scope;
        this.context = context;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the page title and its text is the url.
        clipboard.setPrimaryClip(ClipData.newPlainText(page.getTitle(), page.getUrl()));
        return kotlin.Unit.INSTANCE;
    }
}

/** Selects the page in the viewer, then runs the two callbacks. */
final class SelectAction implements ActionCallback {
    final Viewer viewer;
    final PageItem page;
    final ActionCallback first;
    final ActionCallback second;
    final int kind;

    SelectAction(Viewer viewer, PageItem page, ActionCallback first, ActionCallback second, int kind) {
        this.viewer = viewer;
        this.page = page;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // The viewer hears first, then first and second run in that order. A throw from first
        // skips second.
        viewer.act(200 + kind, page);
        first.call();
        second.call();
        return kotlin.Unit.INSTANCE;
    }
}

/** An item's menu: one node per action, found by the action's index. */
final class ItemDetails {
    private ItemDetails() {
    }

    static void content(Theme theme, Block onClick, ActionCallback a1, ActionCallback a2, ActionCallback a3, ActionCallback a4, ActionCallback a5,
            ActionCallback a6, ActionCallback a7, ActionCallback a8, ActionCallback a9, String data, boolean flag, Composer composer, int changed) {
        // Every node uses the same key, so the array order alone decides which action each node
        // runs.
        ActionCallback[] actions = {a1, a2, a3, a4, a5, a6, a7, a8, a9};
        for (ActionCallback action : actions) {
            LayoutNodes.node(-1830195371, ModifierCompanion.INSTANCE.then(new androidx.compose.foundation.ClickableElement(null, null, true, null, null, action)),
                    null, composer);
        }
    }
}
