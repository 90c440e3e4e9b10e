// Stand-in: the image loader's component registry (fetchers in the order added).
package unnamed;

import java.util.ArrayList;

public final class LoaderRegistry {
    public final ArrayList<Object> components = new ArrayList<>();

    public void add(Object component) {
        components.add(component);
    }
}
