/*
 * An action that, when called, shares the stored page's URL through CoroutineUtils.share with the
 * given context, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

/**
 * Both kinds share the page's link; any kind value behaves the same.
 */
public final class ShareLaunchAction implements ActionCallback {
    public final int kind;
    public final Context context;
    public final PageItem page;

    public ShareLaunchAction(Context context, PageItem pageItem, int i) {
        this.kind = i;
        this.context = context;
        this.page = pageItem;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The link is read from the page when the action runs, not when it is built.
                CoroutineUtils.share(this.context, this.page.getUrl());
                return Unit.INSTANCE;
            default:
                CoroutineUtils.share(this.context, this.page.getUrl());
                return Unit.INSTANCE;
        }
    }
}
