// Stand-in: Navigation's NavGraphBuilder (the navigators and the destinations added so far).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GraphBuilder {
    public final NavigatorRegistry navigators;
    public final String startDestination;
    public final List<Destination> destinations = new ArrayList<>();

    public GraphBuilder(NavigatorRegistry navigators, String startDestination) {
        this.navigators = navigators;
        this.startDestination = startDestination;
    }
}
