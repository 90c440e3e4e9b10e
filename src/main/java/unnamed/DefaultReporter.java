package unnamed;

import android.util.Log;

import java.util.Map;

/** Keeps events on the device: each event is written to the log under the tag "Analytics". */
public final class DefaultReporter {
    public final void logEvent(String name, EventCategory category, Map params) {
        // Null params are written as "{}". Otherwise the map's own toString is used.
        Log.d("Analytics", "\ud83d\udcca Event: " + name + " [" + category + "] " + (params == null ? "{}" : params));
    }
}
