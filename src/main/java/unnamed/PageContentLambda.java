package unnamed;

import kotlin.Unit;

/**
 * Restartable composable lambda that replays a pageContent call with the arguments captured at
 * first composition.
 */
public final class PageContentLambda extends FunctionImpl implements Function2 {
    public final boolean $showMessages;

    public final String $text;
    public final Block $onClick;

    public final Modifier $modifier;
    public final int $pageIndex;
    public final int $$changed;
    public final int $$default;

    public PageContentLambda(String str, Modifier modifier, Block function1, int i, boolean z, int i2, int i3, int i4, int i5) {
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
    }

    public final int $$changed1;
    public final int $$default1;
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on so the replayed call is treated as a recomposition of the same
        // call site; the second argument is ignored.
        int i = RecomposeUtils.updateChangedFlags(this.$$changed1 | 1);
        int m = this.$$default1;
        LaunchUtils.pageContent(this.$text, this.$modifier, this.$onClick, this.$pageIndex, this.$showMessages, this.$$changed, this.$$default, composer, i, m);
        return Unit.INSTANCE;
    }
}
