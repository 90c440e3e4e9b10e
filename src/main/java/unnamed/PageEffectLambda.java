package unnamed;

import kotlin.Unit;

/**
 * Kind 2: the page viewer's page effect: while the viewer shows the page, reading is active; when
 * it leaves, reading stops and the system bars show again.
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
        viewModel.readingActive.setValue(Boolean.TRUE);
        return (DisposableEffectResult) () -> {
            viewModel.readingActive.setValue(Boolean.FALSE);
            restoreInsets.invoke(Unit.INSTANCE);
        };
    }
}
