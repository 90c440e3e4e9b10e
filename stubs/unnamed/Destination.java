// Stand-in: Navigation Compose's ComposeNavigator.Destination (a route, its arguments and content).
package unnamed;

import java.util.Map;

public final class Destination {
    public final ComposeNavigator navigator;
    public final String route;
    public final Map<String, ArgumentSpec> arguments;
    public final Object content;

    public Destination(ComposeNavigator navigator, String route, Map<String, ArgumentSpec> arguments, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }
}
