// Stand-in: androidx.lifecycle.ViewModelStore.
package unnamed;

import java.util.HashMap;

/** The view models of one owner, by key. */
public final class ViewModelStore {
    private final HashMap<String, Object> map = new HashMap<>();

    public Object get(String key) {
        return map.get(key);
    }

    public void put(String key, Object viewModel) {
        map.put(key, viewModel);
    }

    /**
     * androidx clears each view model before emptying the map; this stub only empties it.
     */
    public void clear() {
        map.clear();
    }
}
