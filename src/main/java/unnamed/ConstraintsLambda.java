/*
 * Places a measured child at the position chosen by the holder's alignment config, aligning its
 * width and height within the stored space with left-to-right direction.
 */
package unnamed;

import kotlin.Unit;

public final class ConstraintsLambda extends Lambda implements Block {
    public final ProxyValueHolder holder;
    public final LayoutData layoutData;
    public final long space;

    public ConstraintsLambda(ProxyValueHolder holder, LayoutData layoutData, long space) {
        // Arity one: invoke receives the placement scope.
        super(1);
        this.holder = holder;
        this.layoutData = layoutData;
        this.space = space;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        ConfigHolder aligner = this.holder.config;
        LayoutData layoutData = this.layoutData;
        PlacementContext.place(scope, layoutData, aligner.align(NestedScrollUtils.sizeOf(layoutData.width, layoutData.height), this.space, LayoutDirection.Ltr));
        return Unit.INSTANCE;
    }
}
