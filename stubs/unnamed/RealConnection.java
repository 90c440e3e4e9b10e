// Stand-in: okhttp's pooled connection with the allocations that use it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RealConnection {
    public final Route route;
    /** Non-null for a connection that carries several streams. */
    public Object multiplexer;
    public final ArrayList allocations = new ArrayList();
    public boolean noNewUses;
    public long idleSince = Long.MAX_VALUE;

    public RealConnection(Route route) {
        this.route = route;
    }

    /** A connection takes new uses only for its own host and until it is marked spent. */
    public boolean isEligible(Address address, List routes) {
        // Only the host and noNewUses count here; okhttp also checks the allocation limit and the
        // other address fields.
        return !noNewUses && route.address.host.equals(address.host);
    }
}
