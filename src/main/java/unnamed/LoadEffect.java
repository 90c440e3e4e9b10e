package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the page viewer's load effect, run when a page id arrives: the view model shows that
 * page (reading active, content missing when the page has no saved content.html).
 */
public final class LoadEffect implements Function2 {
    public final PageViewModel viewModel;
    public final PageItem page;
    public final Object continuation;
    public final int kind;

    /**
     * kind and the continuation are stored only; invoke ignores its own continuation too.
     */
    public LoadEffect(PageViewModel viewModel, PageItem page, Object continuation, int kind) {
        this.viewModel = viewModel;
        this.page = page;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Both flags are set on every run, so a page with content clears a missing flag left by
        // the page before.
        viewModel.readingActive.setValue(Boolean.TRUE);
        viewModel.contentMissing.setValue(page.content() == null);
        return Unit.INSTANCE;
    }
}
