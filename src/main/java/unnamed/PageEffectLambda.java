package unnamed;

import kotlin.Unit;

/**
 * Kind 2: the page viewer's page effect: while the viewer shows the page, reading is active; when
 * it leaves, PageReadTimestampCoroutine label 1 stops reading and ends the page's extraction, and
 * the system bars show again.
 */
public final class PageEffectLambda implements Block {
    public final PageItem page;
    public final PageViewModel viewModel;
    public final Block applyInsets;
    public final Block restoreInsets;
    public final int kind;

    public PageEffectLambda(PageItem page, PageViewModel viewModel, Block applyInsets, Block restoreInsets, int kind) {
        this.page = page;
        this.viewModel = viewModel;
        this.applyInsets = applyInsets;
        this.restoreInsets = restoreInsets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Runs when the effect starts, so the reader counts as active from here until the page
        // leaves.
        viewModel.readingActive.setValue(Boolean.TRUE);
        return (DisposableEffectResult) () -> {
            // On dispose the stop-reading coroutine runs in the view model's scope, so it outlives
            // this page's composition. The bars are restored after it is launched.
            LaunchUtils.launch(LaunchUtils.scopeOf(viewModel), null, new PageReadTimestampCoroutine(viewModel, page, null, 1), 2);
            restoreInsets.invoke(Unit.INSTANCE);
        };
    }
}
