/*
 * Composable callback with two modes, chosen by kind. When built with the page-content arguments,
 * kind is 0 and invoke forwards those arguments to LaunchUtils.pageContent with refreshed change
 * flags. When built with a view model and kind 7, invoke draws a confirm button whose click sets
 * messageDialogState to false.
 */
package unnamed;

import kotlin.Unit;

public final class PageContentLambda extends Lambda implements Function2 {
    public final boolean $showMessages;

    public final String $text;
    public final Block $onClick;

    public final Modifier $modifier;
    public final int $pageIndex;
    public final int $$changed;
    public final int $$default;

    public PageContentLambda(String str, Modifier modifier, Block function1, int i, boolean z, int i2, int i3, int i4, int i5) {
        // kind stays 0 here, so invoke takes the page-content path, and the view-model fields are
        // left null.
        super(2);
        this.$text = str;
        this.$modifier = modifier;
        this.$onClick = function1;
        this.$pageIndex = i;
        this.$showMessages = z;
        this.$$changed = i2;
        this.$$default = i3;
        this.$$changed1 = i4;
        this.$$default1 = i5;
        this.viewModel = null;
        this.page = null;
        this.kind = 0;
    }

    /** Kind 7 of the page viewer: the message dialog's confirm button, which closes the message. */
    public final PageViewModel viewModel;
    public final PageItem page;
    public final int kind;

    public PageContentLambda(PageViewModel viewModel, int kind, PageItem page) {
        // The page-content arguments are zeroed or nulled here. Only kind 7 has its own branch in
        // invoke.
        super(2);
        this.$text = null;
        this.$modifier = null;
        this.$onClick = null;
        this.$pageIndex = 0;
        this.$showMessages = false;
        this.$$changed = 0;
        this.$$default = 0;
        this.$$changed1 = 0;
        this.$$default1 = 0;
        this.viewModel = viewModel;
        this.kind = kind;
        this.page = page;
    }

    public final int $$changed1;
    public final int $$default1;
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if (kind == 7) {
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
            // The button label is the app's action_confirm string, read through the context
            // supplied by the LocalContext composition local.
            ViewerWidgets.button(composer, context.getString(com.cydanor.app.R.string.action_confirm), () -> {
                viewModel.messageDialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
        // Only the second pair of flags is adjusted here: the low bit is set on $$changed1, and
        // $$default1 is passed unchanged. $$changed and $$default go through as stored, ahead of
        // the composer.
        int i = RecomposeUtils.updateChangedFlags(this.$$changed1 | 1);
        int m = this.$$default1;
        LaunchUtils.pageContent(this.$text, this.$modifier, this.$onClick, this.$pageIndex, this.$showMessages, this.$$changed, this.$$default, composer, i, m);
        return Unit.INSTANCE;
    }
}
