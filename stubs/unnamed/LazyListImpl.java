// Stand-in: Compose foundation's LazyList: one node that composes every item the content adds
// (all items, as nothing is measured), each in a group keyed by the item's key.
package unnamed;

public final class LazyListImpl {
    private LazyListImpl() {
    }

    public static void render(int changed, int changed1, Object horizontalAlignment, Object verticalArrangement, Composer composer,
            Object flingBehavior, Block content, ListState state, Modifier modifier, Object contentPadding, boolean userScrollEnabled) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        LayoutNodes.node(-1188497564, modifier, null, composer, (c, f) -> {
            Composer itemComposer = (Composer) c;
            for (ListScope.Item item : scope.items) {
                itemComposer.startReplaceGroup(item.key.hashCode());
                item.content.invoke(scope, itemComposer, 0);
                itemComposer.end(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
