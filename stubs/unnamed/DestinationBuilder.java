// Stand-in: Navigation Compose's ComposeNavigatorDestinationBuilder.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DestinationBuilder {
    public final ComposeNavigator navigator;
    public final String route;
    public final Object content;
    public final Map<String, ArgumentSpec> arguments = new LinkedHashMap<>();

    public DestinationBuilder(ComposeNavigator navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public Destination build() {
        return new Destination(navigator, route, new LinkedHashMap<>(arguments), content);
    }
}
