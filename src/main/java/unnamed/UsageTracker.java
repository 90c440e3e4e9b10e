package unnamed;

import android.content.SharedPreferences;
import android.content.Context;

/**
 * Records usage on the device: per event, a count and the time of the last one, in the shared
 * preferences "cydanor_usage" (keys like "launch_count" and "launch_last").
 */
public final class UsageTracker {
    public static Context context;
    public static boolean initialized;

    private UsageTracker() {
    }

    public static void record(UsageEvent event) {
        // Events recorded before context is set are dropped, not queued.
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("cydanor_usage", 0);
        String key = event.name().toLowerCase(java.util.Locale.ROOT);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.edit()
                .putInt(key + "_count", prefs.getInt(key + "_count", 0) + 1)
                .putLong(key + "_last", System.currentTimeMillis())
                .apply();
    }
}
