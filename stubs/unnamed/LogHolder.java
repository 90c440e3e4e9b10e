// Stand-in: okio's JVM logger (okio.Okio's "logger").
package unnamed;

import java.util.logging.Logger;

public final class LogHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private LogHolder() {
    }
}
