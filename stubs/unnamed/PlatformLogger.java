// Stand-in: okhttp's platform logger, handing leak reports on to okhttp3's Platform.
package unnamed;

import okhttp3.internal.platform.Platform;

public final class PlatformLogger {
    public static final PlatformLogger instance = new PlatformLogger();

    public void logLeak(Object stackTrace, String message) {
        Platform.get().logCloseableLeak(message, stackTrace);
    }
}
