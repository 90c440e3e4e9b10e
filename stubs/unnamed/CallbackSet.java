// Stand-in: Compose UI's list of callbacks to run after changes are applied.
package unnamed;

import java.util.ArrayList;

public final class CallbackSet extends ArrayList<Object> {
}
