// Stand-in: Compose foundation's LazyListScope: collects the items a lazy list shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ListScope {
    /** One item: its key and its content, a composable of (item scope, composer, changed). */
    public static final class Item {
        public final Object key;
        public final Function3 content;

        Item(Object key, Function3 content) {
            this.key = key;
            this.content = content;
        }
    }

    public final List<Item> items = new ArrayList<>();

    /** Adds one item under key (the item's index when key is null). */
    public void item(Object key, Object contentType, Function3 content) {
        items.add(new Item(key == null ? items.size() : key, content));
    }
}
