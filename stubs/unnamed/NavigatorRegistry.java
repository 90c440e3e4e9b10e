// Stand-in: Navigation's NavigatorProvider (navigators by their Kotlin class).
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

public final class NavigatorRegistry {
    private final Map<KClass, Object> navigators = new HashMap<>();

    /**
     * Holds a ComposeNavigator from the start, while Navigation's NavigatorProvider starts empty.
     */
    public NavigatorRegistry() {
        navigators.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ComposeNavigator.class), new ComposeNavigator());
    }

    public Object get(KClass type) {
        Object navigator = navigators.get(type);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + type + "\"");
        }
        return navigator;
    }
}
